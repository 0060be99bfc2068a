/*
 * Binds the view_keyboard layout, a RelativeLayout holding the keypad's KeyboardButtonView keys
 * and four LinearLayout rows. bind looks up each required child by id in a fixed order inside a
 * labeled block. Any miss breaks out to build an error from that id's resource name, and only a
 * full pass returns a binding. The found children are checked but not kept, so the binding exposes
 * only the root and callers must look up the buttons themselves.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.enter.pincode.views.KeyboardButtonView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public ViewKeyboardBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView is the only attaching step. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its id.
    int id;
    // The label lets any failed lookup skip straight past the return, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.pin_code_button_0;
      // If a view is found under this id but has another type, the cast throws ClassCastException
      // instead of the missing-view error.
      KeyboardButtonView pinCodeButton0 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton0 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_1;
      KeyboardButtonView pinCodeButton1 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton1 == null) {
        break missingId;
      }

      // Ids are checked in name order, so button_10 comes before button_2. For example, if
      // pin_code_button_2 and pin_code_first_row are both missing, the error names
      // pin_code_button_2 because it is reached first.
      id = R.id.pin_code_button_10;
      KeyboardButtonView pinCodeButton10 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton10 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_2;
      KeyboardButtonView pinCodeButton2 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton2 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_3;
      KeyboardButtonView pinCodeButton3 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton3 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_4;
      KeyboardButtonView pinCodeButton4 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton4 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_5;
      KeyboardButtonView pinCodeButton5 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton5 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_6;
      KeyboardButtonView pinCodeButton6 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton6 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_7;
      KeyboardButtonView pinCodeButton7 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton7 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_8;
      KeyboardButtonView pinCodeButton8 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton8 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_9;
      KeyboardButtonView pinCodeButton9 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton9 == null) {
        break missingId;
      }

      id = R.id.pin_code_button_clear;
      KeyboardButtonView pinCodeButtonClear = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButtonClear == null) {
        break missingId;
      }

      // The rows are checked after every button, in the name order first, fourth, second, third.
      id = R.id.pin_code_first_row;
      LinearLayout pinCodeFirstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFirstRow == null) {
        break missingId;
      }

      id = R.id.pin_code_fourth_row;
      LinearLayout pinCodeFourthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFourthRow == null) {
        break missingId;
      }

      id = R.id.pin_code_second_row;
      LinearLayout pinCodeSecondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeSecondRow == null) {
        break missingId;
      }

      id = R.id.pin_code_third_row;
      LinearLayout pinCodeThirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeThirdRow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. The root must itself be a
      // RelativeLayout, or the cast throws.
      return new ViewKeyboardBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the failed numeric id into its resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
