/*
 * Binds the reserved_second_item layout, a RelativeLayout carrying close and pay buttons plus an
 * icon and a title. bind, reached directly or through inflate, looks up the four children in
 * order. It exposes the two buttons as closeButton and payButton, names that differ from their ids
 * buttonClose and buttonPay.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReservedSecondItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatButton closeButton;

  public final AppCompatButton payButton;

  public ReservedSecondItemBinding(RelativeLayout rootView,
      AppCompatButton closeButton, AppCompatButton payButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.payButton = payButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ReservedSecondItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservedSecondItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation. The parent only provides layout params here, and
    // addView runs afterwards when requested.
    View root = inflater.inflate(R.layout.reserved_second_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservedSecondItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonClose;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, R.id.buttonClose);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      AppCompatButton buttonPay = ViewBindings.findChildViewById(rootView, R.id.buttonPay);
      if (buttonPay == null) {
        break missingId;
      }

      // Icon and title must exist for bind to succeed, but they are not stored.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The constructor's argument order maps buttonClose to closeButton and buttonPay to
      // payButton. Swapping them would wire each handler to the other button.
      return new ReservedSecondItemBinding((RelativeLayout) rootView, buttonClose, buttonPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
