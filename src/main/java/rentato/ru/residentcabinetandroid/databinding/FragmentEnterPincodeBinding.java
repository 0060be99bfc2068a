/*
 * Wraps the inflated pin-code entry layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, which walks the tree once and requires
 * six IDs to be present. It keeps four of those views plus the root. A caller either uses inflate
 * for a fresh tree or calls bind directly on a tree inflated elsewhere, and the finished binding
 * holds no further state.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.enter.pincode.views.KeyboardView;
import rentato.ru.residentcabinetandroid.view.enter.pincode.views.PinCodeRoundView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the fragment_enter_pincode layout.
 */
public final class FragmentEnterPincodeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind gets it by casting the view it was given, so the
   * layout's top element must be a NestedScrollView.
   */
  public final NestedScrollView root;

  public final TextView codeAttemptsView;

  public final TextView forgotPincode;

  public final KeyboardView pinCodeKeyboardView;

  public final PinCodeRoundView pinCodeRoundView;

  public FragmentEnterPincodeBinding(NestedScrollView root,
      TextView codeAttemptsView, TextView forgotPincode,
      KeyboardView pinCodeKeyboardView, PinCodeRoundView pinCodeRoundView) {
    this.root = root;
    this.codeAttemptsView = codeAttemptsView;
    this.forgotPincode = forgotPincode;
    this.pinCodeKeyboardView = pinCodeKeyboardView;
    this.pinCodeRoundView = pinCodeRoundView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static FragmentEnterPincodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEnterPincodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is this layout's
    // root rather than parent. The view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnterPincodeBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.codeAttemptsView;
      TextView codeAttemptsView = ViewBindings.findChildViewById(rootView, id);
      if (codeAttemptsView == null) {
        break missingId;
      }

      id = R.id.forgotPincode;
      TextView forgotPincode = ViewBindings.findChildViewById(rootView, id);
      if (forgotPincode == null) {
        break missingId;
      }

      // Presence check only: this text view and the logo image below must exist or bind throws,
      // yet neither is handed to the constructor.
      id = R.id.pin_code_forgot_textview;
      TextView pinCodeForgotTextview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeForgotTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_keyboard_view;
      KeyboardView pinCodeKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeKeyboardView == null) {
        break missingId;
      }

      id = R.id.pin_code_logo_imageview;
      ImageView pinCodeLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLogoImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_round_view;
      PinCodeRoundView pinCodeRoundView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeRoundView == null) {
        break missingId;
      }

      return new FragmentEnterPincodeBinding((NestedScrollView) rootView, codeAttemptsView,
          forgotPincode, pinCodeKeyboardView, pinCodeRoundView);
    }
    // id still holds the ID tried last. If, for example, only the keyboard view is absent, the
    // checks stop at pin_code_keyboard_view and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
