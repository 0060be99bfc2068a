/*
 * Wraps the fragment_create_password layout: a NestedScrollView root holding a toolbar, password
 * and confirmation fields with their TextInputLayout wrappers, two text views, an apply button and
 * an included loader. bind walks eleven ids in order and stops at the first missing one, throwing
 * with its resource name. Otherwise it wraps the loader in its own ProgressBarLayoutBlueBinding
 * and builds the binding. Callers reach bind through either inflate overload or by calling it
 * directly.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final TextView changesPlatformsView;

  @NonNull
  public final TextView hasPasswordView;

  /**
   * Nested binding for the included loader, produced by ProgressBarLayoutBlueBinding.bind rather
   * than by a plain view lookup.
   */
  @NonNull
  public final ProgressBarLayoutBlueBinding loaderBinding;

  @NonNull
  public final TextInputEditText passwordConfirmEditText;

  @NonNull
  public final TextInputLayout passwordConfirmInputView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputView;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by looking
   * up an id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views as given with no checks; the loader arrives already wrapped as its own
   * binding.
   */
  public FragmentCreatePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton applyButton, @NonNull TextView changesPlatformsView,
      @NonNull TextView hasPasswordView, @NonNull ProgressBarLayoutBlueBinding loaderBinding,
      @NonNull TextInputEditText passwordConfirmEditText,
      @NonNull TextInputLayout passwordConfirmInputView,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.changesPlatformsView = changesPlatformsView;
    this.hasPasswordView = hasPasswordView;
    this.loaderBinding = loaderBinding;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmInputView = passwordConfirmInputView;
    this.passwordEditText = passwordEditText;
    this.passwordInputView = passwordInputView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that both attach modes share one bind call; the explicit addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.apply;
      AppCompatButton apply = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.changesPlatmorms;
      TextView changesPlatmorms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changesPlatmorms == null) {
        break missingId;
      }

      id = R.id.hasPassword;
      TextView hasPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hasPassword == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader is looked up as a plain View because its concrete type is handled by the nested
      // binding, not here.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; anything
      // it throws is not caught here.
      ProgressBarLayoutBlueBinding loaderBinding = ProgressBarLayoutBlueBinding.bind(loader);

      id = R.id.logo;
      // logo and passwordTitle are required like the other ids, but the found views are dropped
      // after their null checks.
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.passwordConfirmEditText;
      TextInputEditText passwordConfirmEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.passwordConfirmInputView;
      TextInputLayout passwordConfirmInputView =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmInputView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      TextInputLayout passwordInputView = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      TextView passwordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.passwordTitle until the toolbar lookup. A root
      // that is not a NestedScrollView throws ClassCastException at this cast.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fields take the locals named after the ids, e.g. apply becomes applyButton and
      // changesPlatmorms becomes changesPlatformsView. rootView and scrollView receive the same
      // view.
      return new FragmentCreatePasswordBinding((NestedScrollView) rootView, apply, changesPlatmorms,
          hasPassword, loaderBinding, passwordConfirmEditText, passwordConfirmInputView,
          passwordEditText, passwordInputView, scrollView, toolbar);
    }
    // For example, if the layout lacks hasPassword, apply and changesPlatmorms have already been
    // found, the loader and all later ids are never looked up, and the message names hasPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
