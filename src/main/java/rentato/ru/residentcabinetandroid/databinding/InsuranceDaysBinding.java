/*
 * Binds a RelativeLayout that holds an action button, a DaysDiffTextView, and two text views for a
 * day count and its title. bind fetches action_btn, days, days_title and insurance_period_days in
 * that order and passes all four, with the root, to the constructor. The first absent id ends the
 * search and is reported by name. All five fields are final and set once, so one binding stays
 * tied to one inflated view tree.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.settings.custom.DaysDiffTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InsuranceDaysBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final DaysDiffTextView days;

  @NonNull
  public final TextView daysTitle;

  @NonNull
  public final TextView insurancePeriodDays;

  public InsuranceDaysBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull DaysDiffTextView days, @NonNull TextView daysTitle,
      @NonNull TextView insurancePeriodDays) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.days = days;
    this.daysTitle = daysTitle;
    this.insurancePeriodDays = insurancePeriodDays;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root instead of parent, while parent, if given,
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.insurance_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_btn;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.days;
      // The cast requires the view under days to be a DaysDiffTextView or a subclass; a plain
      // TextView there throws ClassCastException.
      DaysDiffTextView days = (DaysDiffTextView) ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days_title;
      TextView daysTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysTitle == null) {
        break missingId;
      }

      id = R.id.insurance_period_days;
      TextView insurancePeriodDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insurancePeriodDays == null) {
        break missingId;
      }

      return new InsuranceDaysBinding((RelativeLayout) rootView, actionButton, days, daysTitle,
          insurancePeriodDays);
    }
    // This point is reached only through break, so id holds the last id tried, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
