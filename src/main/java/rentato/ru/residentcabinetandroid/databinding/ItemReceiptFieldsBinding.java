package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import ea.c0_2;

import s1.a_2;

/**
 * Binding for item_receipt_fields. It keeps only the LinearLayout root, yet requires fifteen child
 * views. There are five groups of block, SumView value and title: accured, chargeCorrect,
 * incomingBalance, penny and subsidy.
 */
public final class ItemReceiptFieldsBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  public ItemReceiptFieldsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Every group must be complete. Removing, say, pennyMainValueView from the layout makes every
    // bind of this item throw. The error names that one view, because id holds the last ID that
    // was tried.
    missingId: {
      id = R.ViewIds.accuredBlockView;
      RelativeLayout accuredBlockView = (RelativeLayout) c0_2.i(rootView, id);
      if (accuredBlockView == null) {
        break missingId;
      }

      id = R.ViewIds.accuredMainValueView;
      // The cast to SumView fails with ClassCastException, not the NullPointerException below, if
      // the view with this ID has another type.
      SumView accuredMainValueView = (SumView) c0_2.i(rootView, id);
      if (accuredMainValueView == null) {
        break missingId;
      }

      id = R.ViewIds.accuredTitleView;
      TextView accuredTitleView = (TextView) c0_2.i(rootView, id);
      if (accuredTitleView == null) {
        break missingId;
      }

      id = R.ViewIds.chargeCorrectBlockView;
      RelativeLayout chargeCorrectBlockView = (RelativeLayout) c0_2.i(rootView, id);
      if (chargeCorrectBlockView == null) {
        break missingId;
      }

      id = R.ViewIds.chargeCorrectMainValueView;
      SumView chargeCorrectMainValueView = (SumView) c0_2.i(rootView, id);
      if (chargeCorrectMainValueView == null) {
        break missingId;
      }

      id = R.ViewIds.chargeCorrectTitleView;
      TextView chargeCorrectTitleView = (TextView) c0_2.i(rootView, id);
      if (chargeCorrectTitleView == null) {
        break missingId;
      }

      id = R.ViewIds.incomingBalanceBlockView;
      RelativeLayout incomingBalanceBlockView = (RelativeLayout) c0_2.i(rootView, id);
      if (incomingBalanceBlockView == null) {
        break missingId;
      }

      id = R.ViewIds.incomingBalanceMainValueView;
      SumView incomingBalanceMainValueView = (SumView) c0_2.i(rootView, id);
      if (incomingBalanceMainValueView == null) {
        break missingId;
      }

      id = R.ViewIds.incomingBalanceTitleView;
      TextView incomingBalanceTitleView = (TextView) c0_2.i(rootView, id);
      if (incomingBalanceTitleView == null) {
        break missingId;
      }

      id = R.ViewIds.pennyBlockView;
      RelativeLayout pennyBlockView = (RelativeLayout) c0_2.i(rootView, id);
      if (pennyBlockView == null) {
        break missingId;
      }

      id = R.ViewIds.pennyMainValueView;
      SumView pennyMainValueView = (SumView) c0_2.i(rootView, id);
      if (pennyMainValueView == null) {
        break missingId;
      }

      id = R.ViewIds.pennyTitleView;
      TextView pennyTitleView = (TextView) c0_2.i(rootView, id);
      if (pennyTitleView == null) {
        break missingId;
      }

      id = R.ViewIds.subsidyBlockView;
      RelativeLayout subsidyBlockView = (RelativeLayout) c0_2.i(rootView, id);
      if (subsidyBlockView == null) {
        break missingId;
      }

      id = R.ViewIds.subsidyMainValueView;
      SumView subsidyMainValueView = (SumView) c0_2.i(rootView, id);
      if (subsidyMainValueView == null) {
        break missingId;
      }

      id = R.ViewIds.subsidyTitleView;
      TextView subsidyTitleView = (TextView) c0_2.i(rootView, id);
      if (subsidyTitleView == null) {
        break missingId;
      }

      // None of the checked children are kept, so callers that need them must look them up again
      // from the root.
      return new ItemReceiptFieldsBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
