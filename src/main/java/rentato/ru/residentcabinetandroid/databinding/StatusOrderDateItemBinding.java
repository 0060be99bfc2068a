/*
 * Binds the status_order_date_item layout, a LinearLayout root with one DateOrderMarketplaceView
 * child under id date. inflate creates the tree and calls bind, which requires that child and
 * exposes it along with the root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.DateOrderMarketplaceView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatusOrderDateItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final DateOrderMarketplaceView date;

  public StatusOrderDateItemBinding(LinearLayout rootView,
      DateOrderMarketplaceView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StatusOrderDateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatusOrderDateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, the parent is null and attachToParent is false, so the view
    // is returned unattached.
    View root = inflater.inflate(R.layout.status_order_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusOrderDateItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      DateOrderMarketplaceView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      return new StatusOrderDateItemBinding((LinearLayout) rootView, date);
    }
    // Only the date lookup can break out of the block, so the message names the date id, as in
    // package:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
