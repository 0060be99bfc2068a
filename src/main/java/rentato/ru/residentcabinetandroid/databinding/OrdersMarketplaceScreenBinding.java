/*
 * Binds the orders_marketplace_screen layout. bind looks up the category and popular list views,
 * the error and loader includes (each wrapped in its own binding), and a frame, then builds the
 * binding. The frame is required but not kept. The root CoordinatorLayout is passed in twice, as
 * rootView and as root, so through bind both fields refer to the same object.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.MainCategoryList;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.MainPopularList;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OrdersMarketplaceScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final MainCategoryList category;

  public final ErrorLayoutMpBinding errorView;

  public final ProgressBarLayoutBinding loader;

  public final MainPopularList popular;

  /**
   * When built by bind this is the same instance as rootView, so either field can be used.
   */
  public final CoordinatorLayout root;

  public OrdersMarketplaceScreenBinding(CoordinatorLayout rootView,
      MainCategoryList category, ErrorLayoutMpBinding errorView,
      ProgressBarLayoutBinding loader, MainPopularList popular,
      CoordinatorLayout root) {
    this.rootView = rootView;
    this.category = category;
    this.errorView = errorView;
    this.loader = loader;
    this.popular = popular;
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OrdersMarketplaceScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrdersMarketplaceScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_marketplace_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrdersMarketplaceScreenBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category;
      // category and popular are cast to app-specific list classes, so the layout must use exactly
      // those classes, or a subclass, for these ids.
      MainCategoryList category = (MainCategoryList) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Built as soon as the error include is found, so if its bind throws, the later lookups
      // never run.
      ErrorLayoutMpBinding binding_errorView = ErrorLayoutMpBinding.bind(errorView);

      id = R.id.frame;
      // The frame must be present, but no field keeps it.
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_loader = ProgressBarLayoutBinding.bind(loader);

      id = R.id.popular;
      MainPopularList popular = (MainPopularList) ViewBindings.findChildViewById(rootView, id);
      if (popular == null) {
        break missingId;
      }

      // Unlike the children, root is not searched by id; it is the passed-in view cast again,
      // which is why root and rootView end up identical.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new OrdersMarketplaceScreenBinding((CoordinatorLayout) rootView, category,
          binding_errorView, binding_loader, popular, root);
    }
    // For example, with category, errorView, frame and loader found but popular absent, id is
    // R.id.popular and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
