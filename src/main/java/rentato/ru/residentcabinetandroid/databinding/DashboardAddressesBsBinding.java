/*
 * Holds typed references into dashboard_addresses_bs, whose root is a CoordinatorLayout. bind
 * looks up five IDs in a fixed order and stops at the first one not found, reporting that ID's
 * resource name in a NullPointerException. Only three of the found children are kept as fields:
 * the floating action button, the RecyclerView and the gradient view. addressedBehavior and
 * transparentView must exist but are not stored. Instances created through inflate always pass
 * through bind, so their fields are non-null.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DashboardAddressesBsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FloatingActionButton addAddressFab;

  public final RecyclerView addressesRecycleView;

  public final View whiteBottomGradient;

  public DashboardAddressesBsBinding(CoordinatorLayout rootView,
      FloatingActionButton addAddressFab, RecyclerView addressesRecycleView,
      View whiteBottomGradient) {
    this.rootView = rootView;
    this.addAddressFab = addAddressFab;
    this.addressesRecycleView = addressesRecycleView;
    this.whiteBottomGradient = whiteBottomGradient;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DashboardAddressesBsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardAddressesBsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's own CoordinatorLayout, which
    // bind relies on for its cast.
    View root = inflater.inflate(R.layout.dashboard_addresses_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardAddressesBsBinding bind(View rootView) {
    // id is reassigned before each lookup so that, after a break out of the labeled block, it
    // still holds the ID that failed. For example, if addAddressFab and addressedBehavior are
    // found but addressesRecycleView is not, id equals R.id.addressesRecycleView and the message
    // names that resource.
    int id;
    missingId: {
      id = R.id.addAddressFab;
      FloatingActionButton addAddressFab = ViewBindings.findChildViewById(rootView, id);
      if (addAddressFab == null) {
        break missingId;
      }

      // This view is checked only for presence; the FrameLayout is dropped after the null test and
      // is not passed to the constructor.
      id = R.id.addressedBehavior;
      FrameLayout addressedBehavior = ViewBindings.findChildViewById(rootView, id);
      if (addressedBehavior == null) {
        break missingId;
      }

      id = R.id.addressesRecycleView;
      RecyclerView addressesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycleView == null) {
        break missingId;
      }

      // transparentView is likewise required but not stored.
      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = R.id.whiteBottomGradient;
      View whiteBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (whiteBottomGradient == null) {
        break missingId;
      }

      return new DashboardAddressesBsBinding((CoordinatorLayout) rootView, addAddressFab,
          addressesRecycleView, whiteBottomGradient);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
