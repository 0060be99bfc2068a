/*
 * Wraps the fragment_create_pincode layout: a NestedScrollView root with a toolbar, a forgot-pin
 * text view, and the project's KeyboardView and PinCodeRoundView. bind requires six ids in order,
 * keeps four of them as fields, and throws with the resource name of the first id it cannot find.
 * The inflate overloads inflate without attaching, add the root to the parent on request, then
 * call bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.enter.pincode.views.KeyboardView;
import rentato.ru.residentcabinetandroid.view.enter.pincode.views.PinCodeRoundView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreatePincodeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView forgotPinCodeTextView;

  /**
   * The project's own keyboard view type; the cast in bind requires the view under
   * pin_code_keyboard_view to be this class.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final PinCodeRoundView pinCodeRoundView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the views as given; only bind checks that they exist and have the right types.
   */
  public FragmentCreatePincodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView forgotPinCodeTextView, @NonNull KeyboardView keyboardView,
      @NonNull PinCodeRoundView pinCodeRoundView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.forgotPinCodeTextView = forgotPinCodeTextView;
    this.keyboardView = keyboardView;
    this.pinCodeRoundView = pinCodeRoundView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_create_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePincodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.lay;
      // lay and space must exist for bind to succeed, but neither is kept after its null check.
      LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.pin_code_forgot_textview;
      // The view with id pin_code_forgot_textview is stored as forgotPinCodeTextView, so the field
      // name differs from the layout id.
      TextView forgotPinCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPinCodeTextView == null) {
        break missingId;
      }

      id = R.id.pin_code_keyboard_view;
      KeyboardView keyboardView = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.pin_code_round_view;
      // The view found here must be a PinCodeRoundView, or the cast throws ClassCastException
      // before the null check runs.
      PinCodeRoundView pinCodeRoundView = (PinCodeRoundView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeRoundView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentCreatePincodeBinding((NestedScrollView) rootView, forgotPinCodeTextView,
          keyboardView, pinCodeRoundView, toolbar);
    }
    // For example, a layout without space passes the first four lookups, the toolbar lookup never
    // runs, and the message names space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
