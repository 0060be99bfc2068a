/*
 * Binds the success-verification dialog layout, exposing its LinearLayout root and the cancel
 * button. bind looks up the single cancelBtn id directly and throws if it is absent, so no id
 * variable or labeled block is needed.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SuccessVerificationDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton cancelButton;

  public SuccessVerificationDialogBinding(LinearLayout rootView,
      AppCompatButton cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SuccessVerificationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuccessVerificationDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuccessVerificationDialogBinding bind(View rootView) {
    // The search covers rootView's descendants; a cancelBtn outside this layout's tree is not
    // found and counts as missing.
    AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
    if (cancelButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cancelBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A non-LinearLayout root throws ClassCastException here, after the button check has passed.
    return new SuccessVerificationDialogBinding((LinearLayout) rootView, cancelButton);
  }
}
