/*
 * Binds a ConstraintLayout card with an action button and its container, an info view, a period
 * text, a SumView price and a SwitchCompat. bind looks up eight ids in a fixed order and stores
 * six of them; insuranceTitle and insuranceTopTitle are fetched only to confirm they exist. The
 * first id whose lookup fails is turned into its resource name and thrown in a
 * NullPointerException. So a layout edit that drops or renames any of the eight ids breaks binding
 * at runtime.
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

public final class InsuranceMonthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Held as a plain View because no cast is made on the info id, so any widget type is accepted
   * there.
   */
  @NonNull
  public final View infoView;

  @NonNull
  public final TextView insurancePeriodDays;

  @NonNull
  public final SumView insurancePrice;

  @NonNull
  public final SwitchCompat insuranceSwitch;

  public InsuranceMonthBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout actionLayout, @NonNull View infoView,
      @NonNull TextView insurancePeriodDays, @NonNull SumView insurancePrice,
      @NonNull SwitchCompat insuranceSwitch) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.infoView = infoView;
    this.insurancePeriodDays = insurancePeriodDays;
    this.insurancePrice = insurancePrice;
    this.insuranceSwitch = insuranceSwitch;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, with parent only lending layout
    // params; addView below does the attaching.
    View root = inflater.inflate(R.layout.insurance_month, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMonthBinding bind(@NonNull View rootView) {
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

      id = R.id.insurance_period_days;
      TextView insurancePeriodDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insurancePeriodDays == null) {
        break missingId;
      }

      id = R.id.insurancePrice;
      // The view under insurancePrice must be a SumView or a subclass, or the cast throws
      // ClassCastException.
      SumView insurancePrice = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.insuranceSwitch;
      SwitchCompat insuranceSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      // From here on, the lookups only confirm presence; these two title views are not passed to
      // the constructor.
      id = R.id.insuranceTitle;
      TextView insuranceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.insuranceTopTitle;
      TextView insuranceTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceTopTitle == null) {
        break missingId;
      }

      return new InsuranceMonthBinding((ConstraintLayout) rootView, actionButton, actionLayout,
          infoView, insurancePeriodDays, insurancePrice, insuranceSwitch);
    }
    // id here is the last id assigned before the break. For example, if only insuranceTopTitle is
    // absent, all seven earlier lookups succeed and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
