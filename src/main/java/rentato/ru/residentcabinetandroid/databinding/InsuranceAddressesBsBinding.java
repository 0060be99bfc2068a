/*
 * Binds a bottom sheet layout rooted in a CoordinatorLayout and exposes its RecyclerView of
 * addresses. bind checks three children by id in this order: addressedBehavior,
 * addressesRecycleView and transparentView. It keeps only the RecyclerView, but the other two must
 * still exist, or binding fails with a NullPointerException naming the first missing one.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InsuranceAddressesBsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView addressesRecycleView;

  public InsuranceAddressesBsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView addressesRecycleView) {
    this.rootView = rootView;
    this.addressesRecycleView = addressesRecycleView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceAddressesBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceAddressesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated view as the return value. Attaching is done by hand, so the same
    // bind path runs either way.
    View root = inflater.inflate(R.layout.insurance_addresses_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceAddressesBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked only for presence: a layout without this id fails binding even though no field
      // holds the view.
      id = R.id.addressedBehavior;
      LinearLayout addressedBehavior = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressedBehavior == null) {
        break missingId;
      }

      id = R.id.addressesRecycleView;
      RecyclerView addressesRecycleView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycleView == null) {
        break missingId;
      }

      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new InsuranceAddressesBsBinding((CoordinatorLayout) rootView, addressesRecycleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, when only addressesRecycleView is absent, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
