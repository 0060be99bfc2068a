/*
 * Binds the dialog_enter_secret_code layout: six EditText fields, a cancel button and a no-code
 * button under a LinearLayout root. inflate passes the inflated root to bind. bind looks the ids
 * up in a fixed order, not digit order: cancelBtn, firstView, fiveView, fourthView, noCodeBtn,
 * secondView, sixView, smsCodeValueView, thirdView. It throws a NullPointerException naming the
 * first id it cannot find. smsCodeValueView must exist but is not stored.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogEnterSecretCodeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton cancelBtn;

  /**
   * The six digit fields are separate EditText fields with no array or list, so code that walks
   * them must name each one.
   */
  public final EditText firstView;

  public final EditText fiveView;

  public final EditText fourthView;

  public final AppCompatButton noCodeBtn;

  public final EditText secondView;

  public final EditText sixView;

  public final EditText thirdView;

  /**
   * The parameters follow the lookup order, not digit order, and all six fields are EditText, so
   * swapped arguments compile without error and bind the wrong views.
   */
  public DialogEnterSecretCodeBinding(LinearLayout rootView,
      AppCompatButton cancelBtn, EditText firstView, EditText fiveView,
      EditText fourthView, AppCompatButton noCodeBtn,
      EditText secondView, EditText sixView, EditText thirdView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.firstView = firstView;
    this.fiveView = fiveView;
    this.fourthView = fourthView;
    this.noCodeBtn = noCodeBtn;
    this.secondView = secondView;
    this.sixView = sixView;
    this.thirdView = thirdView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogEnterSecretCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEnterSecretCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind sees the layout root, then added to parent only when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_enter_secret_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEnterSecretCodeBinding bind(View rootView) {
    int id;
    // Because of the lookup order, if both fiveView and thirdView are missing, the error names
    // fiveView, which is checked first.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.firstView;
      EditText firstView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.fiveView;
      EditText fiveView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fiveView == null) {
        break missingId;
      }

      id = R.id.fourthView;
      EditText fourthView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.noCodeBtn;
      AppCompatButton noCodeBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (noCodeBtn == null) {
        break missingId;
      }

      id = R.id.secondView;
      EditText secondView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.sixView;
      EditText sixView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sixView == null) {
        break missingId;
      }

      // Required in the layout but not kept as a field
      id = R.id.smsCodeValueView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Checked last, after smsCodeValueView, so thirdView is reported only when every other
      // required view is present.
      id = R.id.thirdView;
      EditText thirdView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      return new DialogEnterSecretCodeBinding((LinearLayout) rootView, cancelBtn, firstView,
          fiveView, fourthView, noCodeBtn, secondView, sixView, thirdView);
    }
    // Reached only through a break; id holds the last id assigned, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
