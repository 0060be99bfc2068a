/*
 * Binds R.layout.activity_receipt_month, a screen built on a CoordinatorLayout root that holds a
 * title and image header, close and share icons, a progress bar and a RecyclerView. Both inflate
 * overloads create the tree and hand it to bind. bind finds each required child in order and
 * stores every one it finds. If any child is missing, bind throws, naming the first absent id.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityReceiptMonthBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView actionBarBackgroundImageView;

  /**
   * Typed as a plain View, so the layout can use any view class under this id.
   */
  @NonNull
  public final View actionBarImageOverlay;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final ImageView closeView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ProgressBar receiptProgessBar;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView turnoverRecycleView;

  public ActivityReceiptMonthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView actionBarBackgroundImageView, @NonNull View actionBarImageOverlay,
      @NonNull FrameLayout bar, @NonNull ImageView closeView, @NonNull CoordinatorLayout rootLayout,
      @NonNull ProgressBar receiptProgessBar, @NonNull ImageView shareView,
      @NonNull TextView titleView, @NonNull RecyclerView turnoverRecycleView) {
    this.rootView = rootView;
    this.actionBarBackgroundImageView = actionBarBackgroundImageView;
    this.actionBarImageOverlay = actionBarImageOverlay;
    this.bar = bar;
    this.closeView = closeView;
    this.rootLayout = rootLayout;
    this.receiptProgessBar = receiptProgessBar;
    this.shareView = shareView;
    this.titleView = titleView;
    this.turnoverRecycleView = turnoverRecycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, using parent only for its layout params. Attaching
    // happens afterwards, only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptMonthBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view;
    // lookups after that one are skipped.
    missingId: {
      id = R.id.actionBarBackgroundImageView;
      ImageView actionBarBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.actionBarImageOverlay;
      View actionBarImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionBarImageOverlay == null) {
        break missingId;
      }

      id = R.id.bar;
      FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // This cast runs after closeView is found and before receiptProgessBar is looked up. A root
      // of the wrong type throws ClassCastException at this point.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.receiptProgessBar;
      ProgressBar receiptProgessBar = ViewBindings.findChildViewById(rootView, id);
      if (receiptProgessBar == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.turnoverRecycleView;
      RecyclerView turnoverRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (turnoverRecycleView == null) {
        break missingId;
      }

      // Every view located above is passed on, so each lookup matches a field of the binding.
      return new ActivityReceiptMonthBinding((CoordinatorLayout) rootView,
          actionBarBackgroundImageView, actionBarImageOverlay, bar, closeView, rootLayout,
          receiptProgessBar, shareView, titleView, turnoverRecycleView);
    }
    // Builds the error text from the missing id's full resource name, such as
    // package:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
