/*
 * Inflates or wraps the all_categories_list layout and exposes its CoordinatorLayout root plus one
 * RecyclerView. bind checks four descendants in a fixed order: a LinearLayout, the RecyclerView, a
 * RelativeLayout and an ImageView. Only the RecyclerView is kept in the binding, and a missing
 * view stops the checks and raises an exception naming it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AllCategoriesListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with the allCategoryRv id, not from an id matching this field's name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public AllCategoriesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest, e.g. addressedBehavior before allCategoryRv.
      id = R.id.addressedBehavior;
      LinearLayout addressedBehavior1 = ViewBindings.findChildViewById(rootView, id);
      if (addressedBehavior1 == null) {
        break missingId;
      }

      id = R.id.allCategoryRv;
      RecyclerView allCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (allCategoryRv == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.transperentView;
      ImageView transperentView = ViewBindings.findChildViewById(rootView, id);
      if (transperentView == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout; any other root type fails here with
      // ClassCastException, only after all four lookups have passed.
      return new AllCategoriesListBinding((CoordinatorLayout) rootView, allCategoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
