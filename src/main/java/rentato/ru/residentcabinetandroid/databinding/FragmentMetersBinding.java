/*
 * Binds the meters screen layout under a CoordinatorLayout root. It exposes the list, its header
 * and refresh wrapper, the empty and done states, a progress overlay, an error view and three
 * included blocks, each wrapped in its own binding. inflate creates the tree and hands it to bind,
 * which checks eighteen IDs in order and stops at the first absent one. The three include IDs are
 * first found as plain views and then passed to their nested binding's bind, so callers reach
 * their children through those nested objects. The root is stored twice, once as rootView and once
 * as coordinatorLayout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.ErrorDetailAccount;
import rentato.ru.residentcabinetandroid.view.SwipeRefresh;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the fragment_meters layout.
 */
public final class FragmentMetersBinding implements ViewBinding {
  /**
   * Top element of the tree, returned by getRoot.
   */
  public final CoordinatorLayout rootView;

  public final ErrorDetailAccount errorLayout;

  public final AppBarLayout metersAppBar;

  public final MaterialButton metersDoneButton;

  public final ConstraintLayout metersDoneContainer;

  public final ConstraintLayout metersEmptyContainer;

  public final ImageView metersEmptyImage;

  public final TextView metersEmptySubtitleText;

  public final TextView metersEmptyTitleText;

  public final FrameLayout metersProgress;

  public final ItemMeterRecalibrationBinding metersRecalibrationBlock;

  public final RecyclerView metersRecycler;

  public final ItemMeterListHeaderBinding metersRecyclerHeader;

  /**
   * Refers to the same object as rootView. bind fills both from the one cast root, so no ID lookup
   * backs this field.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final ItemMeterTutorialBinding metersTutorialBlock;

  public final SwipeRefresh swipeRefresh;

  /**
   * bind reaches this constructor only after all eighteen lookups succeed, so each argument it
   * passes is non-null.
   */
  public FragmentMetersBinding(CoordinatorLayout rootView,
      ErrorDetailAccount errorLayout, AppBarLayout metersAppBar,
      MaterialButton metersDoneButton, ConstraintLayout metersDoneContainer,
      ConstraintLayout metersEmptyContainer, ImageView metersEmptyImage,
      TextView metersEmptySubtitleText, TextView metersEmptyTitleText,
      FrameLayout metersProgress,
      ItemMeterRecalibrationBinding metersRecalibrationBlock,
      RecyclerView metersRecycler,
      ItemMeterListHeaderBinding metersRecyclerHeader,
      CoordinatorLayout coordinatorLayout, ItemMeterTutorialBinding metersTutorialBlock,
      SwipeRefresh swipeRefresh) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.metersAppBar = metersAppBar;
    this.metersDoneButton = metersDoneButton;
    this.metersDoneContainer = metersDoneContainer;
    this.metersEmptyContainer = metersEmptyContainer;
    this.metersEmptyImage = metersEmptyImage;
    this.metersEmptySubtitleText = metersEmptySubtitleText;
    this.metersEmptyTitleText = metersEmptyTitleText;
    this.metersProgress = metersProgress;
    this.metersRecalibrationBlock = metersRecalibrationBlock;
    this.metersRecycler = metersRecycler;
    this.metersRecyclerHeader = metersRecyclerHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.metersTutorialBlock = metersTutorialBlock;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentMetersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMetersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_meters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMetersBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.error_layout;
      ErrorDetailAccount errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.metersAppBar;
      AppBarLayout metersAppBar = ViewBindings.findChildViewById(rootView, id);
      if (metersAppBar == null) {
        break missingId;
      }

      id = R.id.metersDoneButton;
      MaterialButton metersDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (metersDoneButton == null) {
        break missingId;
      }

      id = R.id.metersDoneContainer;
      ConstraintLayout metersDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (metersDoneContainer == null) {
        break missingId;
      }

      // The done image, subtitle and title must be present for bind to succeed, but they are not
      // kept, so callers can reach them only by looking them up from the root.
      id = R.id.metersDoneImage;
      ImageView metersDoneImage = ViewBindings.findChildViewById(rootView, id);
      if (metersDoneImage == null) {
        break missingId;
      }

      id = R.id.metersDoneSubtitleText;
      TextView metersDoneSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (metersDoneSubtitleText == null) {
        break missingId;
      }

      id = R.id.metersDoneTitleText;
      TextView metersDoneTitleText = ViewBindings.findChildViewById(rootView, id);
      if (metersDoneTitleText == null) {
        break missingId;
      }

      id = R.id.metersEmptyContainer;
      ConstraintLayout metersEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (metersEmptyContainer == null) {
        break missingId;
      }

      // Likewise, the empty-state header must be present yet is not stored.
      id = R.id.metersEmptyHeader;
      TextView metersEmptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (metersEmptyHeader == null) {
        break missingId;
      }

      id = R.id.metersEmptyImage;
      ImageView metersEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (metersEmptyImage == null) {
        break missingId;
      }

      id = R.id.metersEmptySubtitleText;
      TextView metersEmptySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (metersEmptySubtitleText == null) {
        break missingId;
      }

      id = R.id.metersEmptyTitleText;
      TextView metersEmptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (metersEmptyTitleText == null) {
        break missingId;
      }

      id = R.id.metersProgress;
      FrameLayout metersProgress = ViewBindings.findChildViewById(rootView, id);
      if (metersProgress == null) {
        break missingId;
      }

      id = R.id.metersRecalibrationBlock;
      // Found as a plain View so that a missing include goes through the same break and message as
      // the other IDs. Once found, it is wrapped by ItemMeterRecalibrationBinding.bind.
      View metersRecalibrationBlock = ViewBindings.findChildViewById(rootView, id);
      if (metersRecalibrationBlock == null) {
        break missingId;
      }
      ItemMeterRecalibrationBinding binding_metersRecalibrationBlock = ItemMeterRecalibrationBinding.bind(metersRecalibrationBlock);

      id = R.id.metersRecycler;
      RecyclerView metersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (metersRecycler == null) {
        break missingId;
      }

      id = R.id.metersRecyclerHeader;
      View metersRecyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (metersRecyclerHeader == null) {
        break missingId;
      }
      ItemMeterListHeaderBinding binding_metersRecyclerHeader = ItemMeterListHeaderBinding.bind(metersRecyclerHeader);

      // This cast comes before the remaining lookups. If the root is not a CoordinatorLayout, bind
      // fails here with ClassCastException even when metersTutorialBlock and swipeRefresh are
      // present, and the missing-ID path is never reached.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.metersTutorialBlock;
      View metersTutorialBlock = ViewBindings.findChildViewById(rootView, id);
      if (metersTutorialBlock == null) {
        break missingId;
      }
      // As with the other two includes, an exception from the nested bind leaves this method
      // directly rather than through the message below.
      ItemMeterTutorialBinding binding_metersTutorialBlock = ItemMeterTutorialBinding.bind(metersTutorialBlock);

      id = R.id.swipeRefresh;
      SwipeRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three nested bindings are passed
      // in place of the raw include views found above.
      return new FragmentMetersBinding((CoordinatorLayout) rootView, errorLayout, metersAppBar,
          metersDoneButton, metersDoneContainer, metersEmptyContainer, metersEmptyImage,
          metersEmptySubtitleText, metersEmptyTitleText, metersProgress,
          binding_metersRecalibrationBlock, metersRecycler, binding_metersRecyclerHeader, coordinatorLayout, binding_metersTutorialBlock, swipeRefresh);
    }
    // Trace: a tree lacking only swipeRefresh passes seventeen checks and the cast, then breaks
    // with id equal to R.id.swipeRefresh, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
