/*
 * Wraps the root LinearLayout of the onboarding_verification_second_item layout behind the
 * ViewBinding interface. inflate builds the view and hands it to bind, which rejects null, casts
 * the root and binds no children.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class OnboardingVerificationSecondItemBinding implements ViewBinding {
  /**
   * The only view this binding holds; getRoot returns it unchanged.
   */
  public final LinearLayout root;

  public OnboardingVerificationSecondItemBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static OnboardingVerificationSecondItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingVerificationSecondItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching, if asked, happens below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_verification_second_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingVerificationSecondItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails with ClassCastException here.
    return new OnboardingVerificationSecondItemBinding((LinearLayout) rootView);
  }
}
