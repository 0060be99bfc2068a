/*
 * Binds the notifications screen layout under a CoordinatorLayout root, exposing its empty-state
 * frame, recycler view, progress frame, refresh wrapper and toolbar. inflate creates the tree and
 * delegates to bind, which checks seven IDs in order. The app bar and collapsing toolbar are among
 * those seven, but only five views plus the root reach the constructor.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.SwipeRefresh;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the fragment_notifications layout.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FrameLayout emptyNotifications;

  /**
   * Filled from R.id.notifRV, so the field name differs from the layout ID a maintainer would
   * search for.
   */
  public final RecyclerView notifRecyclerView;

  public final FrameLayout progressBarView;

  public final SwipeRefresh swipeRefresh;

  public final Toolbar toolbar;

  public FragmentNotificationsBinding(CoordinatorLayout rootView,
      FrameLayout emptyNotifications, RecyclerView notifRecyclerView,
      FrameLayout progressBarView, SwipeRefresh swipeRefresh,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyNotifications = emptyNotifications;
    this.notifRecyclerView = notifRecyclerView;
    this.progressBarView = progressBarView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method returns this layout's root. Attaching happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationsBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The app bar and collapsing toolbar must exist, or bind throws before any later view is
      // checked, even though neither is stored.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.emptyNotifications;
      FrameLayout emptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotifications == null) {
        break missingId;
      }

      id = R.id.notifRV;
      RecyclerView notifRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notifRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      FrameLayout progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout. A mismatch throws
      // ClassCastException rather than the missing-ID exception.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, emptyNotifications,
          notifRecyclerView, progressBarView, swipeRefresh, toolbar);
    }
    // id holds the failing lookup. For example, a tree without the collapsing toolbar breaks at
    // R.id.collapsing and reports it, though that view has no field here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
