/*
 * Binds the views of the fragment_detail_address_info layout to typed final fields. inflate
 * creates the view tree, and bind looks up nine ids in a fixed order, wraps the loader's included
 * layout in NewFullScreenLoaderBinding and casts the root to CoordinatorLayout. All nine views are
 * kept as fields. Any absent id ends the walk and is reported by resource name in a
 * NullPointerException. Several field names differ from their ids, so the lookups in bind, not the
 * field names, show which layout element each field refers to.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rentato.ru.residentcabinetandroid.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.custom.views.DashboardBuildingBackgroundView;
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.custom.views.MainRoleImageView;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDetailAddressInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This view is found under the id appbar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DashboardBuildingBackgroundView background;

  @NonNull
  public final TextView cityAddressView;

  /**
   * This view is found under the id collaspsing, spelled exactly as the id resource is.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This field holds the binding of the included loader layout, not the raw view.
   */
  @NonNull
  public final NewFullScreenLoaderBinding loader;

  /**
   * This view is found under the id recyclerRV.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MainRoleImageView roleLabel;

  /**
   * This button is found under the id selectAccountNumBtn.
   */
  @NonNull
  public final AppCompatButton selectAccountNumButton;

  @NonNull
  public final Toolbar toolbar;

  public FragmentDetailAddressInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DashboardBuildingBackgroundView background,
      @NonNull TextView cityAddressView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NewFullScreenLoaderBinding loader, @NonNull RecyclerView recyclerView,
      @NonNull MainRoleImageView roleLabel, @NonNull AppCompatButton selectAccountNumButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.cityAddressView = cityAddressView;
    this.collapsingToolbar = collapsingToolbar;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.roleLabel = roleLabel;
    this.selectAccountNumButton = selectAccountNumButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs. parent
    // must be non-null if attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_detail_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAddressInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      DashboardBuildingBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cityAddress;
      TextView cityAddressView = ViewBindings.findChildViewById(rootView, id);
      if (cityAddressView == null) {
        break missingId;
      }

      id = R.id.collaspsing;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      NewFullScreenLoaderBinding binding_loader = NewFullScreenLoaderBinding.bind(loader);

      id = R.id.recyclerRV;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.role_label;
      MainRoleImageView roleLabel = ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      id = R.id.selectAccountNumBtn;
      AppCompatButton selectAccountNumButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountNumButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root of the wrong type fails with
      // a ClassCastException only when every view was found.
      return new FragmentDetailAddressInfoBinding((CoordinatorLayout) rootView, appBar, background,
          cityAddressView, collapsingToolbar, binding_loader, recyclerView, roleLabel,
          selectAccountNumButton, toolbar);
    }
    // id still holds the failing lookup, so the reported name is the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
