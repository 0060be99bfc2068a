/*
 * Binds the order-added confirmation layout, whose root is a CoordinatorLayout. bind checks that
 * applyButton, icon, space, text and transperentView all exist, in that order, and throws naming
 * the first absent one. The resulting binding exposes only the root and the apply button.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SuccessAddOrderBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final Button applyButton;

  public SuccessAddOrderBinding(CoordinatorLayout rootView, Button applyButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SuccessAddOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent true only with a non-null parent; the view is added after inflation, not
   * by the inflater.
   */
  public static SuccessAddOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuccessAddOrderBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Five lookups share one failure path: whichever check breaks out leaves id set, so a missing
    // space yields R.id.space in the message.
    missingId: {
      id = R.id.applyButton;
      Button applyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Must be an ImageView; a different widget under this id throws ClassCastException instead
      // of the missing-view error.
      id = R.id.transperentView;
      ImageView transperentView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transperentView == null) {
        break missingId;
      }

      // The root cast needs a CoordinatorLayout at the top of the layout.
      return new SuccessAddOrderBinding((CoordinatorLayout) rootView, applyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
