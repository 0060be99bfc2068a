/*
 * Binds the set-email screen's layout to typed view references. inflate builds the view tree from
 * fragment_set_email, and bind looks up each required child by id under the ConstraintLayout root.
 * bind then either returns one instance holding the found views or throws, naming the first id it
 * could not find. Every field is final and set once by the constructor, and getRoot hands back the
 * root, which is stored a second time as parentView.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSetEmailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind passes this same object as
   * parentView too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout emailEditTextView;

  /**
   * Holds the same object as rootView when built by bind, because bind passes the cast root for
   * both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Stores the views exactly as given, with no checks, so the non-null contract rests on the
   * caller; through bind that means every lookup succeeded.
   */
  public FragmentSetEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackView, @NonNull LinearLayout contentView,
      @NonNull EditText editText, @NonNull TextInputLayout emailEditTextView,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.arrowBackView = arrowBackView;
    this.contentView = contentView;
    this.editText = editText;
    this.emailEditTextView = emailEditTextView;
    this.parentView = parentLayout;
    this.progressBarView = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree comes back detached and its root gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent can still supply
    // layout params; attaching is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_set_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, to the error
    // path below, and id still holds the id that failed.
    missingId: {
      id = R.id.arrowBackView;
      ImageView arrowBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emailEditTextView;
      TextInputLayout emailEditTextView = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextView == null) {
        break missingId;
      }

      // linearLayout5 is kept in no field; this lookup only makes bind fail when the layout lacks
      // it.
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The root itself serves as the parent layout. This cast throws ClassCastException if the
      // root is not a ConstraintLayout, but it runs only after the five lookups above have
      // succeeded.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progressBarView;
      ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Like linearLayout5, view5 only has to exist; it is dropped once found.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new FragmentSetEmailBinding(parentLayout, arrowBackView, contentView,
          editText, emailEditTextView, parentLayout, progressBarView, saveButton);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // saveButton gives a message ending in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
