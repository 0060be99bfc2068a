/*
 * Binds the views of the fragment_payment_all layout into one object of typed, non-null fields.
 * The inflate methods build the view tree and pass its root to bind. bind looks up each required
 * child by id and casts it. It then either builds the binding or throws a NullPointerException
 * that names the first id it could not find. Callers use getRoot as the screen's view and the
 * fields to reach the title, back arrow, progress block and list.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentAllBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView arrowBackView;

  @NonNull
  public final LinearLayout bigProgressBar;

  /**
   * This is the same object as root, because bind passes the root view for both, so changes
   * through either field affect one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPaymentAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull ImageView arrowBackView,
      @NonNull LinearLayout bigProgressBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.actionBarTitle = actionBarTitle;
    this.arrowBackView = arrowBackView;
    this.bigProgressBar = bigProgressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPaymentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // the view. Attaching happens below only on request, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAllBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any lookup that finds nothing breaks out of this labelled block with id still holding that
    // lookup's id, which skips the return. Because lookups run in this order, if both
    // arrowBackView and recyclerView are absent, the message names arrowBackView.
    missingId: {
      id = R.id.actionBarTitle;
      TextView actionBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.arrowBackView;
      ImageView arrowBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.bigProgressBar;
      LinearLayout bigProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bigProgressBar == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPaymentAllBinding((CoordinatorLayout) rootView, actionBarTitle,
          arrowBackView, bigProgressBar, coordinatorLayout, recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
