/*
 * Binds a ConstraintLayout payment card with an action button and its container, an info view, top
 * and bottom SumView prices, a date text and a SwitchCompat. bind checks ten ids in a fixed order
 * and keeps seven; insuranceTitle, insuranceTopTitle and topDividerView are only tested for
 * presence. Constructor parameters use the layout-side names and are stored under shorter field
 * names. So a caller building the binding by hand must follow the parameter order, not the field
 * order. Any missing id ends binding with a NullPointerException naming that id.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InsurancePaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Receives infoView, found under the info id with no cast, so any view type fits.
   */
  @NonNull
  public final View info;

  /**
   * Set from the insuranceBottomPrice lookup; topPrice comes from insuranceTopPrice.
   */
  @NonNull
  public final SumView bottomPrice;

  /**
   * Set from the insuranceDate lookup, and paymentSwitch from insurancePaymentSwitch.
   */
  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final SwitchCompat paymentSwitch;

  @NonNull
  public final SumView topPrice;

  /**
   * The parameter order is root, button, layout, info, bottom price, date, switch, top price. The
   * two SumView arguments are separated and share a type, so swapping them compiles without error.
   */
  public InsurancePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull LinearLayout actionLayout, @NonNull View infoView,
      @NonNull SumView insuranceBottomPrice, @NonNull TextView insuranceDate,
      @NonNull SwitchCompat insurancePaymentSwitch, @NonNull SumView insuranceTopPrice) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.info = infoView;
    this.bottomPrice = insuranceBottomPrice;
    this.paymentDate = insuranceDate;
    this.paymentSwitch = insurancePaymentSwitch;
    this.topPrice = insuranceTopPrice;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root; parent, when given, still supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.insurance_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBtn;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionLay;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.info;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.insuranceBottomPrice;
      SumView insuranceBottomPrice = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceBottomPrice == null) {
        break missingId;
      }

      id = R.id.insuranceDate;
      TextView insuranceDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceDate == null) {
        break missingId;
      }

      id = R.id.insurancePaymentSwitch;
      SwitchCompat insurancePaymentSwitch =
          (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentSwitch == null) {
        break missingId;
      }

      // Presence-only check: no field keeps this view, and the same holds for insuranceTopTitle
      // and topDividerView.
      id = R.id.insuranceTitle;
      TextView insuranceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.insuranceTopPrice;
      SumView insuranceTopPrice = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceTopPrice == null) {
        break missingId;
      }

      id = R.id.insuranceTopTitle;
      TextView insuranceTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceTopTitle == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      return new InsurancePaymentBinding((ConstraintLayout) rootView, actionButton, actionLayout,
          infoView, insuranceBottomPrice, insuranceDate, insurancePaymentSwitch,
          insuranceTopPrice);
    }
    // For example, a layout lacking both insuranceDate and topDividerView reports insuranceDate,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
