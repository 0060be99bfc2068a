/*
 * Binds the dialog_payment_detail layout and exposes its payment views: a check container, a date
 * text, a SumView for the main value, and image and text pairs for the payment point and the
 * payment status. bind checks each child in turn, then passes the root and seven children to the
 * constructor in its parameter order. The frameLayout child must exist but is not kept in any
 * field.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogPaymentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field is set once by the constructor from bind's lookups and, being final, never
   * reassigned.
   */
  @NonNull
  public final LinearLayout checkContainerView;

  @NonNull
  public final TextView paymentDialogDateView;

  @NonNull
  public final SumView paymentDialogMainValueView;

  @NonNull
  public final ImageView paymentPointImageView;

  @NonNull
  public final TextView paymentPointTextView;

  @NonNull
  public final ImageView paymentStatusImageView;

  @NonNull
  public final TextView paymentStatusTextView;

  /**
   * Takes the root followed by the seven children in field order. bind must pass them in exactly
   * this order, because several share a type, such as the TextView and ImageView pairs, and a swap
   * would still compile.
   */
  public DialogPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkContainerView, @NonNull TextView paymentDialogDateView,
      @NonNull SumView paymentDialogMainValueView, @NonNull ImageView paymentPointImageView,
      @NonNull TextView paymentPointTextView, @NonNull ImageView paymentStatusImageView,
      @NonNull TextView paymentStatusTextView) {
    this.rootView = rootView;
    this.checkContainerView = checkContainerView;
    this.paymentDialogDateView = paymentDialogDateView;
    this.paymentDialogMainValueView = paymentDialogMainValueView;
    this.paymentPointImageView = paymentPointImageView;
    this.paymentPointTextView = paymentPointTextView;
    this.paymentStatusImageView = paymentStatusImageView;
    this.paymentStatusTextView = paymentStatusTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.checkContainerView;
      LinearLayout checkContainerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkContainerView == null) {
        break missingId;
      }

      // frameLayout must be present for bind to succeed, but it is not passed to the constructor.
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once checkContainerView and frameLayout have been found; if either
      // is missing, the missing-view error comes first.
      ConstraintLayout paymentDialogRootView = (ConstraintLayout) rootView;

      id = R.id.paymentDialogDateView;
      TextView paymentDialogDateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogDateView == null) {
        break missingId;
      }

      id = R.id.paymentDialogMainValueView;
      SumView paymentDialogMainValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogMainValueView == null) {
        break missingId;
      }

      id = R.id.paymentPointImageView;
      ImageView paymentPointImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentPointImageView == null) {
        break missingId;
      }

      id = R.id.paymentPointTextView;
      TextView paymentPointTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentPointTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusImageView;
      ImageView paymentStatusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusImageView == null) {
        break missingId;
      }

      id = R.id.paymentStatusTextView;
      TextView paymentStatusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTextView == null) {
        break missingId;
      }

      return new DialogPaymentDetailBinding(paymentDialogRootView, checkContainerView,
          paymentDialogDateView, paymentDialogMainValueView, paymentPointImageView,
          paymentPointTextView, paymentStatusImageView, paymentStatusTextView);
    }
    // id still holds the last ID tried. For example, a layout lacking both paymentPointImageView
    // and paymentStatusTextView reports only paymentPointImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
