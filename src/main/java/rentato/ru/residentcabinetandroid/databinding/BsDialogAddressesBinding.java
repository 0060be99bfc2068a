/*
 * Inflates or wraps the bs_dialog_addresses layout and keeps its CoordinatorLayout root and the
 * addresses RecyclerView. bind requires three descendants in order: the addressedBehavior
 * LinearLayout, the RecyclerView and the transperentView ImageView. It stores only the
 * RecyclerView and throws with the first missing id's name.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BsDialogAddressesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with the addressesRecycleView id.
   */
  @NonNull
  public final RecyclerView addressesRecyclerView;

  public BsDialogAddressesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView addressesRecyclerView) {
    this.rootView = rootView;
    this.addressesRecyclerView = addressesRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_dialog_addresses, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogAddressesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressedBehavior;
      // Held only long enough to confirm that it exists.
      LinearLayout addressedBehavior1 = ViewBindings.findChildViewById(rootView, id);
      if (addressedBehavior1 == null) {
        break missingId;
      }

      id = R.id.addressesRecycleView;
      RecyclerView addressesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycleView == null) {
        break missingId;
      }

      id = R.id.transperentView;
      ImageView transperentView = ViewBindings.findChildViewById(rootView, id);
      if (transperentView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens last, after all three lookups pass.
      return new BsDialogAddressesBinding((CoordinatorLayout) rootView, addressesRecycleView);
    }
    // For example, with the LinearLayout present and the RecyclerView absent, id is the
    // addressesRecycleView id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
