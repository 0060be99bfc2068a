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

import ea.c0_2;

import s1.a_2;

/**
 * Binding for item_receipt_total. It keeps only the root and requires ten children, one of which
 * is a nested payment-method block.
 */
public final class ItemReceiptTotalBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  public ItemReceiptTotalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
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
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.noteView;
      TextView noteView = (TextView) c0_2.i(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.ViewIds.paidBlockView;
      RelativeLayout paidBlockView = (RelativeLayout) c0_2.i(rootView, id);
      if (paidBlockView == null) {
        break missingId;
      }

      id = R.ViewIds.paidMainValueView;
      SumView paidMainValueView = (SumView) c0_2.i(rootView, id);
      if (paidMainValueView == null) {
        break missingId;
      }

      id = R.ViewIds.paidTitleView;
      TextView paidTitleView = (TextView) c0_2.i(rootView, id);
      if (paidTitleView == null) {
        break missingId;
      }

      id = R.ViewIds.payButton;
      AppCompatButton payButton = (AppCompatButton) c0_2.i(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The included block is checked in two steps. First its root must exist here, then its own
      // bind checks the block's own children.
      id = R.ViewIds.paymentMethodBlockView;
      View paymentMethodBlockView = c0_2.i(rootView, id);
      if (paymentMethodBlockView == null) {
        break missingId;
      }
      // The returned binding is discarded. The call exists only for its check, and it throws its
      // own NullPointerException if a view inside the block is missing.
      LayoutChoosePaymentMethodBinding.bind(paymentMethodBlockView);

      // topDividerView is only checked for presence. Any View type is accepted.
      id = R.ViewIds.topDividerView;
      View topDividerView = c0_2.i(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.ViewIds.totalBlockView;
      RelativeLayout totalBlockView = (RelativeLayout) c0_2.i(rootView, id);
      if (totalBlockView == null) {
        break missingId;
      }

      id = R.ViewIds.totalMainValueView;
      SumView totalMainValueView = (SumView) c0_2.i(rootView, id);
      if (totalMainValueView == null) {
        break missingId;
      }

      id = R.ViewIds.totalTitleView;
      TextView totalTitleView = (TextView) c0_2.i(rootView, id);
      if (totalTitleView == null) {
        break missingId;
      }

      return new ItemReceiptTotalBinding((LinearLayout) rootView);
    }
    // If the error comes from the nested bind at the earlier step, it is thrown there and never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
