/*
 * Binds dashboard_reserved_bs, a CoordinatorLayout containing a NoScrollRecycler and two other
 * required children. bind checks addressedBehavior, recyclerView and transparentView in that
 * order. It throws a NullPointerException naming the first one that is missing. Only the recycler
 * is exposed as a field; the other two are verified and then discarded.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.dashboard.reserved.NoScrollRecycler;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DashboardReservedBsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final NoScrollRecycler recycler;

  public DashboardReservedBsBinding(CoordinatorLayout rootView, NoScrollRecycler recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DashboardReservedBsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardReservedBsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually, so bind always receives the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.dashboard_reserved_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardReservedBsBinding bind(View rootView) {
    int id;
    missingId: {
      // The generic lookup result is cast to RelativeLayout on assignment. A view of a different
      // type under this ID therefore throws ClassCastException rather than taking the missing-ID
      // path.
      id = R.id.addressedBehavior;
      RelativeLayout addressedBehavior = ViewBindings.findChildViewById(rootView, id);
      if (addressedBehavior == null) {
        break missingId;
      }

      // The field is named recycler but the layout ID is recyclerView. Renaming the ID in the
      // layout requires changing this lookup.
      id = R.id.recyclerView;
      NoScrollRecycler recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top element must be of that type.
      return new DashboardReservedBsBinding((CoordinatorLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
