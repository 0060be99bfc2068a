/*
 * Binds the personal data screen from R.layout.activity_personal_data and exposes its value, hint,
 * progress and action views as fields. Both inflate overloads build the tree and defer to bind.
 * bind searches for eighteen ids in a fixed order and throws on the first one it cannot find. It
 * builds the binding only when all of them are present. The root ConstraintLayout is reachable
 * both as rootView and as parentView.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addBirthdayView;

  @NonNull
  public final TextView addEmailView;

  @NonNull
  public final ImageView arrowBackView;

  @NonNull
  public final TextView birthdayHintView;

  @NonNull
  public final ProgressBar birthdayProgressBar;

  @NonNull
  public final TextView birthdayValueView;

  @NonNull
  public final TextView confirmEmailSubtitle;

  @NonNull
  public final ProgressBar confirmedProgressBar;

  @NonNull
  public final TextView emailValueView;

  @NonNull
  public final TextView hintEmailView;

  @NonNull
  public final LinearLayout iConfirmedEmailView;

  @NonNull
  public final TextView nameValueView;

  @NonNull
  public final Button openDeleteProfileDialog;

  /**
   * Not a child lookup: this holds the rootLayout argument, which bind makes by casting the root,
   * so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView phoneValueView;

  /**
   * The argument named rootLayout is stored in parentView; there is no rootLayout field. Many
   * parameters share the type TextView, so passing arguments in the wrong order still compiles and
   * wires the wrong views.
   */
  public ActivityPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBirthdayView, @NonNull TextView addEmailView,
      @NonNull ImageView arrowBackView, @NonNull TextView birthdayHintView,
      @NonNull ProgressBar birthdayProgressBar, @NonNull TextView birthdayValueView,
      @NonNull TextView confirmEmailSubtitle, @NonNull ProgressBar confirmedProgressBar,
      @NonNull TextView emailValueView, @NonNull TextView hintEmailView,
      @NonNull LinearLayout iConfirmedEmailView, @NonNull TextView nameValueView,
      @NonNull Button openDeleteProfileDialog, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView phoneValueView) {
    this.rootView = rootView;
    this.addBirthdayView = addBirthdayView;
    this.addEmailView = addEmailView;
    this.arrowBackView = arrowBackView;
    this.birthdayHintView = birthdayHintView;
    this.birthdayProgressBar = birthdayProgressBar;
    this.birthdayValueView = birthdayValueView;
    this.confirmEmailSubtitle = confirmEmailSubtitle;
    this.confirmedProgressBar = confirmedProgressBar;
    this.emailValueView = emailValueView;
    this.hintEmailView = hintEmailView;
    this.iConfirmedEmailView = iConfirmedEmailView;
    this.nameValueView = nameValueView;
    this.openDeleteProfileDialog = openDeleteProfileDialog;
    this.parentView = rootLayout;
    this.phoneValueView = phoneValueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only to build its layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves id at the first missing view. For
    // example, if birthdayValueView exists but confirmEmailSubtitle does not, id ends at
    // R.id.confirmEmailSubtitle and no later id is checked.
    missingId: {
      id = R.id.addBirthdayView;
      TextView addBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (addBirthdayView == null) {
        break missingId;
      }

      id = R.id.addEmailView;
      TextView addEmailView = ViewBindings.findChildViewById(rootView, id);
      if (addEmailView == null) {
        break missingId;
      }

      id = R.id.arrowBackView;
      ImageView arrowBackView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.birthdayHintView;
      TextView birthdayHintView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayHintView == null) {
        break missingId;
      }

      id = R.id.birthdayProgressBar;
      ProgressBar birthdayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (birthdayProgressBar == null) {
        break missingId;
      }

      id = R.id.birthdayValueView;
      TextView birthdayValueView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayValueView == null) {
        break missingId;
      }

      id = R.id.confirmEmailSubtitle;
      TextView confirmEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmedProgressBar;
      ProgressBar confirmedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmedProgressBar == null) {
        break missingId;
      }

      // contentView, linearLayout5 and softShadowActionBar must be present for bind to succeed,
      // but none of them is kept in a field.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emailValueView;
      TextView emailValueView = ViewBindings.findChildViewById(rootView, id);
      if (emailValueView == null) {
        break missingId;
      }

      id = R.id.hintEmailView;
      TextView hintEmailView = ViewBindings.findChildViewById(rootView, id);
      if (hintEmailView == null) {
        break missingId;
      }

      id = R.id.iConfirmedEmailView;
      LinearLayout iConfirmedEmailView = ViewBindings.findChildViewById(rootView, id);
      if (iConfirmedEmailView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.nameValueView;
      TextView nameValueView = ViewBindings.findChildViewById(rootView, id);
      if (nameValueView == null) {
        break missingId;
      }

      id = R.id.openDeleteProfileDialog;
      Button openDeleteProfileDialog = ViewBindings.findChildViewById(rootView, id);
      if (openDeleteProfileDialog == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException before
      // phoneValueView and softShadowActionBar are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.phoneValueView;
      TextView phoneValueView = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueView == null) {
        break missingId;
      }

      id = R.id.softShadowActionBar;
      View softShadowActionBar = ViewBindings.findChildViewById(rootView, id);
      if (softShadowActionBar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; rootLayout goes in the
      // parentView slot, just before phoneValueView.
      return new ActivityPersonalDataBinding((ConstraintLayout) rootView, addBirthdayView,
          addEmailView, arrowBackView, birthdayHintView, birthdayProgressBar, birthdayValueView,
          confirmEmailSubtitle, confirmedProgressBar, emailValueView, hintEmailView,
          iConfirmedEmailView, nameValueView, openDeleteProfileDialog, rootLayout, phoneValueView);
    }
    // The exception text ends with the entry name of the missing id, taken from resources, for
    // example id/phoneValueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
