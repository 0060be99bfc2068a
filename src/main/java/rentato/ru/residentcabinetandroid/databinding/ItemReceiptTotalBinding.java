/*
 * Inflates item_receipt_total and checks ten required children under a LinearLayout root: a note,
 * paid and total groups each with a block, a SumView value and a title, a pay button, a divider
 * and a nested payment-method block. The nested block is handed to
 * LayoutChoosePaymentMethodBinding.bind partway through the lookups, so that call runs before the
 * later lookups. Only the root is stored, and the first missing ID is reported through a
 * NullPointerException.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemReceiptTotalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemReceiptTotalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_total, parent, false);
    // If attachToParent is true and parent is null, this throws, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noteView;
      TextView noteView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.paidBlockView;
      RelativeLayout paidBlockView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (paidBlockView == null) {
        break missingId;
      }

      id = R.id.paidMainValueView;
      SumView paidMainValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (paidMainValueView == null) {
        break missingId;
      }

      id = R.id.paidTitleView;
      TextView paidTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paidTitleView == null) {
        break missingId;
      }

      id = R.id.payButton;
      // payButton must be an AppCompatButton; a different widget under this ID fails the cast with
      // ClassCastException.
      AppCompatButton payButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodBlockView;
      // This is typed as a plain View; its only use is the nested bind call below.
      View paymentMethodBlockView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBlockView == null) {
        break missingId;
      }
      // The returned nested binding is not stored. An exception thrown inside that call propagates
      // out of this bind before topDividerView is checked.
      LayoutChoosePaymentMethodBinding.bind(paymentMethodBlockView);

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.totalBlockView;
      RelativeLayout totalBlockView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalBlockView == null) {
        break missingId;
      }

      id = R.id.totalMainValueView;
      SumView totalMainValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (totalMainValueView == null) {
        break missingId;
      }

      id = R.id.totalTitleView;
      TextView totalTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitleView == null) {
        break missingId;
      }

      // This is reached only after all ten lookups and the nested bind succeed.
      return new ItemReceiptTotalBinding((LinearLayout) rootView);
    }
    // For example, if only totalTitleView is missing, id is R.id.totalTitleView when the block
    // exits, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
