/*
 * Binds the fragment_enter_password layout, whose root is a RelativeLayout, to typed fields for
 * the apply button, the password input layout, the forgot-password text, the loader binding and
 * the toolbar. bind checks seven ids in order and throws a NullPointerException naming the first
 * absent one. The edit text inside the input layout and the logo must exist, but neither is
 * stored.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This button is found under the id apply.
   */
  @NonNull
  public final AppCompatButton applyButton;

  /**
   * This field holds the TextInputLayout. No field keeps the TextInputEditText that bind checks.
   */
  @NonNull
  public final TextInputLayout enterPasswordInputView;

  @NonNull
  public final TextView forgotPassword;

  /**
   * This field holds the binding of the included progress layout, not the raw view.
   */
  @NonNull
  public final ProgressBarLayoutBlueBinding loader;

  @NonNull
  public final Toolbar toolbar;

  public FragmentEnterPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull TextInputLayout enterPasswordInputView,
      @NonNull TextView forgotPassword, @NonNull ProgressBarLayoutBlueBinding loader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.enterPasswordInputView = enterPasswordInputView;
    this.forgotPassword = forgotPassword;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apply;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.enterPasswordEditText;
      // This view is required even though it is not stored: a layout without it fails binding
      // here.
      TextInputEditText enterPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordEditText == null) {
        break missingId;
      }

      id = R.id.enterPasswordInputView;
      TextInputLayout enterPasswordInputView = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordInputView == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBarLayoutBlueBinding binding_loader = ProgressBarLayoutBlueBinding.bind(loader);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different top element fails with a
      // ClassCastException after all lookups pass.
      return new FragmentEnterPasswordBinding((RelativeLayout) rootView, applyButton,
          enterPasswordInputView, forgotPassword, binding_loader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
