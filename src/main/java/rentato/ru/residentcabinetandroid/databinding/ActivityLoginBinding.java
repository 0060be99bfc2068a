/*
 * Maps the activity_login layout onto typed final fields for a phone-number login screen's views.
 * The three-argument inflate builds the tree and hands its root to bind. bind checks each required
 * child in a fixed order, casts it to its expected class (one of them a NotSelectableEditText from
 * the app's common package), and builds an immutable binding. If a child is missing, bind reports
 * the first absent ID with a NullPointerException instead of returning a partial binding.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.NotSelectableEditText;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView agreementPrefixView;

  @NonNull
  public final LinearLayout funcContainer;

  @NonNull
  public final AppCompatButton logInButton;

  @NonNull
  public final ImageView logoView;

  /**
   * Refers to the root view again, because bind casts rootView itself for this slot. It is
   * therefore identical to rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final NotSelectableEditText phoneEditText;

  @NonNull
  public final TextView phoneNumberHint;

  @NonNull
  public final TextView privacyPrefixView;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final TextView welcomeTextView;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementPrefixView, @NonNull LinearLayout funcContainer,
      @NonNull AppCompatButton logInButton, @NonNull ImageView logoView,
      @NonNull ConstraintLayout rootContainer, @NonNull NotSelectableEditText phoneEditText,
      @NonNull TextView phoneNumberHint, @NonNull TextView privacyPrefixView,
      @NonNull ProgressBar progressBarView, @NonNull TextView welcomeTextView) {
    this.rootLayout = rootView;
    this.agreementPrefixView = agreementPrefixView;
    this.funcContainer = funcContainer;
    this.logInButton = logInButton;
    this.logoView = logoView;
    this.rootContainer = rootContainer;
    this.phoneEditText = phoneEditText;
    this.phoneNumberHint = phoneNumberHint;
    this.privacyPrefixView = privacyPrefixView;
    this.progressBarView = progressBarView;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout's root layout_ attributes, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply LayoutParams that suit
    // the parent. The explicit addView then does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so if the block exits through a break, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.agreementPrefixView;
      TextView agreementPrefixView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementPrefixView == null) {
        break missingId;
      }

      id = R.id.funcContainer;
      LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (funcContainer == null) {
        break missingId;
      }

      // imageView6 and loginPhoneNumberGroup are only checked. The lookups must find a TextView
      // and a ConstraintLayout respectively, or bind throws, but neither view is stored.
      id = R.id.imageView6;
      TextView imageView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.logInButton;
      AppCompatButton logInButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.loginPhoneNumberGroup;
      ConstraintLayout loginPhoneNumberGroup =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNumberGroup == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The root cast happens in the middle of the lookups. If the root is not a ConstraintLayout,
      // a ClassCastException escapes here, but only once the earlier IDs have all been found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.phoneEditText;
      // The child with this ID must be a NotSelectableEditText or a subclass of it. An ordinary
      // EditText there causes a ClassCastException rather than the missing-view report.
      NotSelectableEditText phoneEditText =
          (NotSelectableEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberHint;
      TextView phoneNumberHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHint == null) {
        break missingId;
      }

      id = R.id.privacyPrefixView;
      TextView privacyPrefixView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPrefixView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementPrefixView,
          funcContainer, logInButton, logoView, rootContainer, phoneEditText, phoneNumberHint,
          privacyPrefixView, progressBarView, welcomeTextView);
    }
    // Reached only through a break, so id is never left unset. The message gets the resource's
    // full package:type/entry name, such as one ending in id/welcomeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
