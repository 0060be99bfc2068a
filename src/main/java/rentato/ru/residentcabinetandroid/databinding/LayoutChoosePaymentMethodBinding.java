/*
 * Binds the payment method chooser layout and exposes only its root ConstraintLayout. bind checks
 * that paymentMethodNameView and then paymentMethodTitleView exist, in that order. It throws a
 * NullPointerException naming the first one that is absent, and it keeps neither text view.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutChoosePaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutChoosePaymentMethodBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so this call returns the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_choose_payment_method, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentMethodNameView;
      TextView paymentMethodNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNameView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleView;
      TextView paymentMethodTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout or this cast
      // throws.
      return new LayoutChoosePaymentMethodBinding((ConstraintLayout) rootView);
    }
    // id still holds the id that failed; for example, it is paymentMethodTitleView when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
