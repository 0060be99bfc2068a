/*
 * Wraps the root LinearLayout of the onboarding_verification_first_item layout so callers can
 * reach it through the ViewBinding interface. inflate builds the view and passes it to bind, which
 * only checks it for null and casts it; no child views are looked up.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class OnboardingVerificationFirstItemBinding implements ViewBinding {
  /**
   * The whole item layout; because no children are bound, this is the only handle the binding
   * offers.
   */
  public final LinearLayout root;

  public OnboardingVerificationFirstItemBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static OnboardingVerificationFirstItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingVerificationFirstItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching; the attach
    // happens in the next step, so a null parent with attachToParent true reaches addView on null
    // and throws.
    View root = inflater.inflate(R.layout.onboarding_verification_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingVerificationFirstItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new OnboardingVerificationFirstItemBinding((LinearLayout) rootView);
  }
}
