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

import ea.c0_2;

import s1.a_2;

/**
 * Binding for the item_payment_top_illustration layout. Only the root is kept as a field; the five
 * child views are looked up in bind purely to check that the layout contains them.
 */
public final class ItemPaymentTopIllustrationBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPaymentTopIllustrationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTopIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTopIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params, and the view
    // is only added below when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_payment_top_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTopIllustrationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it, so a break reports the first view that
    // is missing, in this order.
    missingId: {
      id = R.ViewIds.paymentSubtitleView;
      TextView paymentSubtitleView = (TextView) c0_2.i(rootView, id);
      if (paymentSubtitleView == null) {
        break missingId;
      }

      id = R.ViewIds.paymentTitleView;
      TextView paymentTitleView = (TextView) c0_2.i(rootView, id);
      if (paymentTitleView == null) {
        break missingId;
      }

      id = R.ViewIds.paymentTopIllustrationView;
      FrameLayout paymentTopIllustrationView = (FrameLayout) c0_2.i(rootView, id);
      if (paymentTopIllustrationView == null) {
        break missingId;
      }

      id = R.ViewIds.topIllustrationOverlayView;
      ImageView topIllustrationOverlayView = (ImageView) c0_2.i(rootView, id);
      if (topIllustrationOverlayView == null) {
        break missingId;
      }

      id = R.ViewIds.topIllustrationView;
      ImageView topIllustrationView = (ImageView) c0_2.i(rootView, id);
      if (topIllustrationView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemPaymentTopIllustrationBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break. id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
