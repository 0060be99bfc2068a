/*
 * Binds the dialog_sum layout and exposes a KeyboardEditText, its ConstraintLayout container,
 * three text views and two buttons. bind looks up eight children; summEditTitleView is required
 * but not stored. The root is passed twice, as rootView and as sumDialogLayout. Both inflate
 * overloads end in bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.KeyboardEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogSumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelDialogButton;

  @NonNull
  public final TextView enterErrorHintView;

  @NonNull
  public final KeyboardEditText enterSummView;

  @NonNull
  public final ConstraintLayout enterSummViewLay;

  /**
   * Bound from the layout ID insuranceTitle, which lacks the View suffix of the field name.
   */
  @NonNull
  public final TextView insuranceTitleView;

  @NonNull
  public final TextView rubSignView;

  @NonNull
  public final Button setSummButton;

  /**
   * Refers to the same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout sumDialogLayout;

  /**
   * The Button, TextView and ConstraintLayout parameters repeat types, so their order must match
   * what bind passes; the first and last parameters both receive the root.
   */
  public DialogSumBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelDialogButton,
      @NonNull TextView enterErrorHintView, @NonNull KeyboardEditText enterSummView,
      @NonNull ConstraintLayout enterSummViewLay, @NonNull TextView insuranceTitleView,
      @NonNull TextView rubSignView, @NonNull Button setSummButton,
      @NonNull ConstraintLayout sumDialogLayout) {
    this.rootView = rootView;
    this.cancelDialogButton = cancelDialogButton;
    this.enterErrorHintView = enterErrorHintView;
    this.enterSummView = enterSummView;
    this.enterSummViewLay = enterSummViewLay;
    this.insuranceTitleView = insuranceTitleView;
    this.rubSignView = rubSignView;
    this.setSummButton = setSummButton;
    this.sumDialogLayout = sumDialogLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSumBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancelDialogButton;
      Button cancelDialogButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogButton == null) {
        break missingId;
      }

      id = R.id.enterErrorHintView;
      TextView enterErrorHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterErrorHintView == null) {
        break missingId;
      }

      id = R.id.enterSummView;
      KeyboardEditText enterSummView = (KeyboardEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterSummView == null) {
        break missingId;
      }

      id = R.id.enterSummViewLay;
      // Cast to ConstraintLayout; a different view type under this ID throws ClassCastException.
      ConstraintLayout enterSummViewLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterSummViewLay == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      TextView insuranceTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleView == null) {
        break missingId;
      }

      id = R.id.rubSignView;
      TextView rubSignView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rubSignView == null) {
        break missingId;
      }

      id = R.id.setSummButton;
      Button setSummButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setSummButton == null) {
        break missingId;
      }

      // The root cast runs after seven lookups, so a child missing among them is reported before
      // any ClassCastException from a root of another type.
      ConstraintLayout sumDialogLayout = (ConstraintLayout) rootView;

      // summEditTitleView must exist for bind to succeed, but it is not passed to the constructor.
      id = R.id.summEditTitleView;
      TextView summEditTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summEditTitleView == null) {
        break missingId;
      }

      return new DialogSumBinding(sumDialogLayout, cancelDialogButton, enterErrorHintView,
          enterSummView, enterSummViewLay, insuranceTitleView, rubSignView, setSummButton,
          sumDialogLayout);
    }
    // id holds the first ID found missing. For example, with setSummButton and summEditTitleView
    // both absent, setSummButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
