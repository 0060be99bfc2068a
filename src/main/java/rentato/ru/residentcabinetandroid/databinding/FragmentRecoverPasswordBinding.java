/*
 * Binds the views of the fragment_recover_password layout into one object of typed, non-null
 * fields. It holds a scrolling root, a submit button, a phone input of the app's
 * NotSelectableEditText class, its hint text and a toolbar. inflate builds the tree and passes the
 * root to bind. bind checks a fixed list of ids in order, casts each view, and throws a
 * NullPointerException naming the first id it cannot find. Some checked ids must exist in the
 * layout even though the binding has no field for them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.NotSelectableEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecoverPasswordBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatButton applyButton;

  /**
   * The layout must declare this view as NotSelectableEditText or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NotSelectableEditText phoneEditText;

  @NonNull
  public final TextView phoneNumberHint;

  @NonNull
  public final Toolbar toolbar;

  public FragmentRecoverPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton applyButton, @NonNull NotSelectableEditText phoneEditText,
      @NonNull TextView phoneNumberHint, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.applyButton = applyButton;
    this.phoneEditText = phoneEditText;
    this.phoneNumberHint = phoneNumberHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens below and only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to its own id. If both apply and toolbar are
    // missing, the exception names apply, since it is checked first.
    missingId: {
      // The apply id fills the applyButton field.
      id = R.id.apply;
      AppCompatButton applyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // imageView6, logo, passwordTitle and recoverPasswordLayout only have to be present. bind
      // fails if any is absent, but the constructor takes no parameter for them, so removing one
      // from the layout breaks bind until its check is removed too.
      id = R.id.imageView6;
      TextView imageView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      TextView passwordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      NotSelectableEditText phoneEditText = (NotSelectableEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberHint;
      TextView phoneNumberHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHint == null) {
        break missingId;
      }

      id = R.id.recoverPasswordLayout;
      ConstraintLayout recoverPasswordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordLayout == null) {
        break missingId;
      }

      // The root itself, taken by cast. A root that is not a NestedScrollView throws
      // ClassCastException.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRecoverPasswordBinding(root, applyButton,
          phoneEditText, phoneNumberHint, toolbar);
    }
    // Reached only through a break. It names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
