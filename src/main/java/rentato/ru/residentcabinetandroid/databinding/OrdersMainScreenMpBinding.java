/*
 * Binds the orders_main_screen_mp layout, which holds three included sub-layouts and an orders
 * RecyclerView under a LinearLayout root. bind finds each included root by id and wraps it in that
 * sub-layout's own binding through its bind method, so errorView, includedEmptyHistory and loader
 * are nested bindings rather than plain views. The lookups run in the order error, empty history,
 * loader, orders, and the first absent one ends bind with a NullPointerException.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OrdersMainScreenMpBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A nested binding built from the child with id errorView, not the View itself; its inner views
   * are reached through that binding's fields.
   */
  public final ErrorLayoutMpBinding errorView;

  public final EmptyHistoryOrdersItemBinding includedEmptyHistory;

  public final ProgressBarLayoutBinding loader;

  public final RecyclerView orders;

  public OrdersMainScreenMpBinding(LinearLayout rootView,
      ErrorLayoutMpBinding errorView,
      EmptyHistoryOrdersItemBinding includedEmptyHistory,
      ProgressBarLayoutBinding loader, RecyclerView orders) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.includedEmptyHistory = includedEmptyHistory;
    this.loader = loader;
    this.orders = orders;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OrdersMainScreenMpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrdersMainScreenMpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_main_screen_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrdersMainScreenMpBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The sub-binding is built before the later ids are checked, so any exception thrown by its
      // bind reaches the caller instead of this method's missing-id message.
      ErrorLayoutMpBinding binding_errorView = ErrorLayoutMpBinding.bind(errorView);

      id = R.id.includedEmptyHistory;
      View includedEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (includedEmptyHistory == null) {
        break missingId;
      }
      EmptyHistoryOrdersItemBinding binding_includedEmptyHistory = EmptyHistoryOrdersItemBinding.bind(includedEmptyHistory);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_loader = ProgressBarLayoutBinding.bind(loader);

      id = R.id.orders;
      // The only plain view field; a view of another type under this id fails the cast.
      RecyclerView orders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      // If loader is absent, the error and empty-history sub-bindings are already built but are
      // discarded, and the message names R.id.loader.
      return new OrdersMainScreenMpBinding((LinearLayout) rootView, binding_errorView,
          binding_includedEmptyHistory, binding_loader, orders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
