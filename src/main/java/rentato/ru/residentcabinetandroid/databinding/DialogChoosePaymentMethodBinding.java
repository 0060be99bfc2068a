/*
 * Holds typed references to the views of the dialog_choose_payment_method layout, so callers can
 * reach each payment row without looking it up by id. A caller gets an instance from inflate,
 * which inflates the layout and hands its root to bind, or calls bind on a root it already has.
 * bind looks up each required id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that carries that id's resource name. Two views, cardPayContainer and
 * textView, must exist for bind to succeed but are not reachable through the returned object.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogChoosePaymentMethodBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ImageView cardPayCheck;

  public final TextView cardPayMethod;

  public final ImageView googlePayCheck;

  /**
   * The Google Pay and sbp rows keep their container as a field, while the card row's container is
   * only checked for presence in bind.
   */
  public final ConstraintLayout googlePayContainer;

  public final TextView googlePayMethod;

  public final ImageView sbpPayCheck;

  public final ConstraintLayout sbpPayContainer;

  public final TextView sbpPayMethod;

  public DialogChoosePaymentMethodBinding(ConstraintLayout rootView,
      ImageView cardPayCheck, TextView cardPayMethod, ImageView googlePayCheck,
      ConstraintLayout googlePayContainer, TextView googlePayMethod,
      ImageView sbpPayCheck, ConstraintLayout sbpPayContainer,
      TextView sbpPayMethod) {
    this.rootView = rootView;
    this.cardPayCheck = cardPayCheck;
    this.cardPayMethod = cardPayMethod;
    this.googlePayCheck = googlePayCheck;
    this.googlePayContainer = googlePayContainer;
    this.googlePayMethod = googlePayMethod;
    this.sbpPayCheck = sbpPayCheck;
    this.sbpPayContainer = sbpPayContainer;
    this.sbpPayMethod = sbpPayMethod;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static DialogChoosePaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChoosePaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; passing true
    // would make it return parent, and bind would then search the wrong view. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_choose_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChoosePaymentMethodBinding bind(View rootView) {
    int id;
    // The labelled block gives every missing view one exit: a break leaves id holding the failing
    // id, and the code after the block builds the message from it. Example: if googlePayCheck is
    // absent, the three card checks pass, id becomes R.id.googlePayCheck, and the exception names
    // that resource.
    missingId: {
      id = R.id.cardPayCheck;
      // Each cast requires the found view to be of that class or a subclass; a view with the right
      // id but another type throws ClassCastException instead of the missing-id error.
      ImageView cardPayCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardPayCheck == null) {
        break missingId;
      }

      // Required in the layout but not kept as a field
      id = R.id.cardPayContainer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.cardPayMethod;
      TextView cardPayMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardPayMethod == null) {
        break missingId;
      }

      id = R.id.googlePayCheck;
      ImageView googlePayCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (googlePayCheck == null) {
        break missingId;
      }

      id = R.id.googlePayContainer;
      ConstraintLayout googlePayContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (googlePayContainer == null) {
        break missingId;
      }

      id = R.id.googlePayMethod;
      TextView googlePayMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (googlePayMethod == null) {
        break missingId;
      }

      id = R.id.sbpPayCheck;
      ImageView sbpPayCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sbpPayCheck == null) {
        break missingId;
      }

      id = R.id.sbpPayContainer;
      ConstraintLayout sbpPayContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sbpPayContainer == null) {
        break missingId;
      }

      id = R.id.sbpPayMethod;
      TextView sbpPayMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sbpPayMethod == null) {
        break missingId;
      }

      // Checked last, so this view is reported only when every earlier view is present.
      id = R.id.textView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new DialogChoosePaymentMethodBinding((ConstraintLayout) rootView, cardPayCheck,
          cardPayMethod, googlePayCheck, googlePayContainer, googlePayMethod,
          sbpPayCheck, sbpPayContainer, sbpPayMethod);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
