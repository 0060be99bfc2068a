/*
 * Holds the views of one status-order list row: two dot views, description and status text, and
 * two radio buttons. inflate creates the row and delegates to bind, which walks seven ids in a
 * fixed order. bind either returns a binding with every field non-null or throws naming the first
 * id it could not find. The root is cast to RelativeLayout, so the layout must use one.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatusOrderItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class can back bottomDots and topDots without a cast.
   */
  public final View bottomDotsView;

  public final TextView descriptionView;

  public final AppCompatRadioButton radioButton;

  public final AppCompatRadioButton radioEnableButton;

  public final TextView statusView;

  public final View topDotsView;

  public StatusOrderItemBinding(RelativeLayout rootView,
      View bottomDotsView, TextView descriptionView,
      AppCompatRadioButton radioButton, AppCompatRadioButton radioEnableButton,
      TextView statusView, View topDotsView) {
    this.rootView = rootView;
    this.bottomDotsView = bottomDotsView;
    this.descriptionView = descriptionView;
    this.radioButton = radioButton;
    this.radioEnableButton = radioEnableButton;
    this.statusView = statusView;
    this.topDotsView = topDotsView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static StatusOrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static StatusOrderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusOrderItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run bottomDots, description, notVisible, radio, radioEnable, status, topDots. Each
    // failure leaves id at that step, so a missing radio gives R.id.radio in the message.
    missingId: {
      id = R.id.bottomDots;
      View bottomDotsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDotsView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // notVisible must exist for bind to succeed, though the constructor takes no argument for
      // it.
      id = R.id.notVisible;
      View notVisible = ViewBindings.findChildViewById(rootView, id);
      if (notVisible == null) {
        break missingId;
      }

      id = R.id.radio;
      AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioEnable;
      // A view with this id of another type fails the cast with ClassCastException rather than the
      // missing-view error.
      AppCompatRadioButton radioEnableButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioEnableButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.topDots;
      View topDotsView = ViewBindings.findChildViewById(rootView, id);
      if (topDotsView == null) {
        break missingId;
      }

      return new StatusOrderItemBinding((RelativeLayout) rootView, bottomDotsView, descriptionView,
          radioButton, radioEnableButton, statusView, topDotsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
