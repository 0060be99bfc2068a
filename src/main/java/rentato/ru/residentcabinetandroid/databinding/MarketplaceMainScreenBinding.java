/*
 * Binds the marketplace main screen: the addressLay layout, region and street text views, the
 * menu_address icon, a TabLayout and a ViewPager2, plus an included loader wrapped in its own
 * ProgressBarLayoutBinding. bind resolves seven child ids in fixed order and breaks out at the
 * first absent one to report its resource name. It builds the binding only when all seven are
 * found. The root CoordinatorLayout is stored twice, as rootView and as mainContainer.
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
import androidx.viewpager2.widget.ViewPager2;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MarketplaceMainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Nested binding built by ProgressBarLayoutBinding.bind from the view found under R.id.loader.
   */
  @NonNull
  public final ProgressBarLayoutBinding loaderBinding;

  @NonNull
  public final ImageView menuAddressIconView;

  @NonNull
  public final ViewPager2 pagerView;

  @NonNull
  public final TextView regionView;

  /**
   * Same object as rootView; both fields reference the root CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TextView streetView;

  @NonNull
  public final TabLayout tabLayout;

  public MarketplaceMainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull ProgressBarLayoutBinding loaderBinding,
      @NonNull ImageView menuAddressIconView, @NonNull ViewPager2 pagerView,
      @NonNull TextView regionView, @NonNull CoordinatorLayout mainContainer,
      @NonNull TextView streetView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.loaderBinding = loaderBinding;
    this.menuAddressIconView = menuAddressIconView;
    this.pagerView = pagerView;
    this.regionView = regionView;
    this.mainContainer = mainContainer;
    this.streetView = streetView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated view is returned and then bound.
    View root = inflater.inflate(R.layout.marketplace_main_screen, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceMainScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressLay;
      LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View first, so a missing loader is reported through the same missingId
      // path before the nested bind runs.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view;
      // anything it throws propagates out of this bind uncaught.
      ProgressBarLayoutBinding loaderBinding = ProgressBarLayoutBinding.bind(loader);

      id = R.id.menu_address;
      ImageView menuAddressIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuAddressIconView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pagerView = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.region;
      TextView regionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id; a root that is not a
      // CoordinatorLayout throws ClassCastException here, before street and tab_layout are
      // checked.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.street;
      TextView streetView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streetView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView and mainContainer receive the same reference.
      return new MarketplaceMainScreenBinding((CoordinatorLayout) rootView, addressLayout,
          loaderBinding, menuAddressIconView, pagerView, regionView, mainContainer, streetView,
          tabLayout);
    }
    // For example, a layout lacking only tab_layout passes every earlier check and is reported
    // here by the full resource name of tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
