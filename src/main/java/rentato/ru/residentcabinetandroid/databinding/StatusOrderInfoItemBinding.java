/*
 * Binds the status-order info row layout. inflate builds it and can add it to a parent, and bind
 * finds the subtitle and title TextViews under the root. bind fails fast with the resource name of
 * a missing view. The root must be a RelativeLayout for the cast in bind to succeed.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatusOrderInfoItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView subTitleView;

  public final TextView titleView;

  public StatusOrderInfoItemBinding(RelativeLayout rootView,
      TextView subTitleView, TextView titleView) {
    this.rootView = rootView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static StatusOrderInfoItemBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params have nothing to resolve against and the
    // row is left detached.
    return inflate(inflater, null, false);
  }

  public static StatusOrderInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_order_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusOrderInfoItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // subTitle is checked before title, so when both are absent the error names subTitle.
    missingId: {
      id = R.id.subTitle;
      TextView subTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new StatusOrderInfoItemBinding((RelativeLayout) rootView, subTitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
