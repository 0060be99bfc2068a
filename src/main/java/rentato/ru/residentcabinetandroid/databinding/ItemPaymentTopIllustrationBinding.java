/*
 * Inflates the item_payment_top_illustration layout and checks that five required children exist
 * before wrapping its ConstraintLayout root. Both inflate overloads lead into bind, which checks
 * the IDs in a fixed order. It either returns a binding that holds only the root or throws a
 * NullPointerException naming the first absent ID.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentTopIllustrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPaymentTopIllustrationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTopIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTopIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root, and the inflater
    // returns the inflated root rather than parent; any attaching happens separately below.
    View root = inflater.inflate(R.layout.item_payment_top_illustration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTopIllustrationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. id always holds the
    // last ID tried, so the message names the first missing view: if paymentTitleView is absent,
    // id still equals R.id.paymentTitleView at the break.
    missingId: {
      id = R.id.paymentSubtitleView;
      TextView paymentSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSubtitleView == null) {
        break missingId;
      }

      id = R.id.paymentTitleView;
      TextView paymentTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleView == null) {
        break missingId;
      }

      id = R.id.paymentTopIllustrationView;
      FrameLayout paymentTopIllustrationView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentTopIllustrationView == null) {
        break missingId;
      }

      id = R.id.topIllustrationOverlayView;
      ImageView topIllustrationOverlayView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIllustrationOverlayView == null) {
        break missingId;
      }

      id = R.id.topIllustrationView;
      ImageView topIllustrationView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIllustrationView == null) {
        break missingId;
      }

      // The found children are only checked, not stored. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ItemPaymentTopIllustrationBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
