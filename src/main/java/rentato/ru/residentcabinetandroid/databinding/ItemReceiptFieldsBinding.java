/*
 * Inflates item_receipt_fields and verifies fifteen required children under a LinearLayout root
 * before returning a binding. The children come in five groups: accured, chargeCorrect,
 * incomingBalance, penny and subsidy. Each group is checked as a RelativeLayout block, a SumView
 * value and a TextView title, in that order. None of them is stored, so the binding holds only the
 * root. The first missing ID stops the sequence and is reported in a NullPointerException.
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

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemReceiptFieldsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemReceiptFieldsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching, if requested, is done with addView,
    // so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_receipt_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run block, value, title for each group. id is overwritten before every lookup, so
    // after a break it identifies exactly the view that was missing.
    missingId: {
      id = R.id.accuredBlockView;
      RelativeLayout accuredBlockView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (accuredBlockView == null) {
        break missingId;
      }

      id = R.id.accuredMainValueView;
      // The cast is to the app's SumView. A view with this ID but of another type fails with
      // ClassCastException rather than the NullPointerException below.
      SumView accuredMainValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (accuredMainValueView == null) {
        break missingId;
      }

      id = R.id.accuredTitleView;
      TextView accuredTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accuredTitleView == null) {
        break missingId;
      }

      // This is the second group; reaching it means all three accured views were found.
      id = R.id.chargeCorrectBlockView;
      RelativeLayout chargeCorrectBlockView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chargeCorrectBlockView == null) {
        break missingId;
      }

      id = R.id.chargeCorrectMainValueView;
      SumView chargeCorrectMainValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (chargeCorrectMainValueView == null) {
        break missingId;
      }

      id = R.id.chargeCorrectTitleView;
      TextView chargeCorrectTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chargeCorrectTitleView == null) {
        break missingId;
      }

      id = R.id.incomingBalanceBlockView;
      RelativeLayout incomingBalanceBlockView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomingBalanceBlockView == null) {
        break missingId;
      }

      id = R.id.incomingBalanceMainValueView;
      SumView incomingBalanceMainValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (incomingBalanceMainValueView == null) {
        break missingId;
      }

      id = R.id.incomingBalanceTitleView;
      TextView incomingBalanceTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomingBalanceTitleView == null) {
        break missingId;
      }

      // A layout lacking both pennyTitleView and subsidyBlockView reports pennyTitleView, because
      // it is checked first; earlier missing views likewise mask later ones.
      id = R.id.pennyBlockView;
      RelativeLayout pennyBlockView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pennyBlockView == null) {
        break missingId;
      }

      id = R.id.pennyMainValueView;
      SumView pennyMainValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (pennyMainValueView == null) {
        break missingId;
      }

      id = R.id.pennyTitleView;
      TextView pennyTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pennyTitleView == null) {
        break missingId;
      }

      id = R.id.subsidyBlockView;
      RelativeLayout subsidyBlockView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subsidyBlockView == null) {
        break missingId;
      }

      id = R.id.subsidyMainValueView;
      SumView subsidyMainValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (subsidyMainValueView == null) {
        break missingId;
      }

      id = R.id.subsidyTitleView;
      TextView subsidyTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subsidyTitleView == null) {
        break missingId;
      }

      // Only after fifteen successful lookups does control get here. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ItemReceiptFieldsBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
