package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;

import ea.c0_2;

import s1.a_2;

/**
 * Binds success_verification_dialog, keeping its cancel button.
 */
public final class SuccessVerificationDialogBinding implements a_2 {
  public final LinearLayout rootView;

  public final AppCompatButton cancelButton;

  public SuccessVerificationDialogBinding(LinearLayout rootView,
      AppCompatButton cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  public final View b() {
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

  /**
   * With a single required view, the id is looked up directly rather than tracked in a variable.
   */
  public static SuccessVerificationDialogBinding bind(View rootView) {
    AppCompatButton cancelButton = (AppCompatButton) c0_2.i(rootView, R.ViewIds.cancelBtn);
    // A missing button is reported with its resource name in a NullPointerException.
    if (cancelButton == null) {
      String missingId = rootView.getResources().getResourceName(R.ViewIds.cancelBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or the cast throws.
    return new SuccessVerificationDialogBinding((LinearLayout) rootView, cancelButton);
  }
}
