/*
 * Binds the billing number entry screen from R.layout.activity_set_billing_number. It exposes the
 * back arrow, the text input and its layout, the content area, a nested full-screen loader binding
 * and the submit button. Both inflate overloads build the tree and pass it to bind. bind requires
 * twelve ids, found in order, and throws on the first one that is missing. The root
 * CoordinatorLayout is available as both rootView and rootLayout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySetBillingNumberBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowBackView;

  @NonNull
  public final TextInputEditText billingNumberInputEditText;

  @NonNull
  public final TextInputLayout billingNumberInputView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * A nested binding, not a view: bind finds the R.id.loader child and wraps it with
   * NewFullScreenLoaderBinding.bind.
   */
  @NonNull
  public final NewFullScreenLoaderBinding loader;

  /**
   * Same object as rootView, made by casting the root in bind.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatButton signUpButton;

  public ActivitySetBillingNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowBackView, @NonNull TextInputEditText billingNumberInputEditText,
      @NonNull TextInputLayout billingNumberInputView, @NonNull ConstraintLayout contentView,
      @NonNull NewFullScreenLoaderBinding loader, @NonNull CoordinatorLayout rootLayout,
      @NonNull AppCompatButton signUpButton) {
    this.rootView = rootView;
    this.arrowBackView = arrowBackView;
    this.billingNumberInputEditText = billingNumberInputEditText;
    this.billingNumberInputView = billingNumberInputView;
    this.contentView = contentView;
    this.loader = loader;
    this.rootLayout = rootLayout;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBillingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBillingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. The root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_billing_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBillingNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing id; for
    // example, a layout without hintView stops here with id at R.id.hintView.
    missingId: {
      // appBarLayout, appBarTitleView, hintView and linearLayout3 must exist for bind to succeed,
      // but none of them is kept in a field.
      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarTitleView;
      TextView appBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitleView == null) {
        break missingId;
      }

      id = R.id.arrowBackView;
      ImageView arrowBackView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.billingNumberInputEditText;
      TextInputEditText billingNumberInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (billingNumberInputEditText == null) {
        break missingId;
      }

      id = R.id.billingNumberInputView;
      TextInputLayout billingNumberInputView = ViewBindings.findChildViewById(rootView, id);
      if (billingNumberInputView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // This child is also wrapped by LayoutOnboardingLoadingBinding.bind, but the resulting
      // binding is not passed to the constructor.
      id = R.id.launchScreenContainer;
      View launchScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (launchScreenContainer == null) {
        break missingId;
      }
      LayoutOnboardingLoadingBinding binding_launchScreenContainer = LayoutOnboardingLoadingBinding.bind(launchScreenContainer);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Unlike the launch screen container, this wrapped binding is kept and becomes the loader
      // field.
      NewFullScreenLoaderBinding binding_loader = NewFullScreenLoaderBinding.bind(loader);

      // This cast comes before the signUpButton lookup, so a root of the wrong type throws
      // ClassCastException before that id is checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.signUpButton;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The arguments follow the constructor order, with the nested loader binding placed between
      // contentView and rootLayout.
      return new ActivitySetBillingNumberBinding((CoordinatorLayout) rootView, arrowBackView,
          billingNumberInputEditText, billingNumberInputView, contentView, binding_loader,
          rootLayout, signUpButton);
    }
    // The message ends with the full resource name of the missing id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
