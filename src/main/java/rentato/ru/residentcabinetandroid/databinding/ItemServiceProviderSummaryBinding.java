/*
 * Inflates item_service_provider_summary and checks nine required children under a LinearLayout
 * root: a Guideline, a service-provider name container and title, and incoming-balance and total
 * groups. Each of those two groups is made of a RelativeLayout block, a SumView value and a
 * TextView title. Both inflate overloads end in bind, which stores only the root and stops at the
 * first missing ID with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemServiceProviderSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemServiceProviderSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProviderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProviderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params. Attaching is a separate addView, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.item_service_provider_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProviderSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline is looked up first, so a layout missing it reports guideline2 regardless of
      // what else is absent.
      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The incoming-balance views are checked block, value, title, before the service-provider
      // views.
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

      // serviceProviderNameView is cast to ConstraintLayout. Another type under this ID throws
      // ClassCastException instead of the missing-view error.
      id = R.id.serviceProviderNameView;
      ConstraintLayout serviceProviderNameView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderNameView == null) {
        break missingId;
      }

      id = R.id.serviceProviderTitleView;
      TextView serviceProviderTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderTitleView == null) {
        break missingId;
      }

      // The total group is checked last, so an error naming totalTitleView means the other eight
      // lookups succeeded.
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

      // None of the nine found views is stored; the binding carries only the root, cast to
      // LinearLayout.
      return new ItemServiceProviderSummaryBinding((LinearLayout) rootView);
    }
    // getResourceName converts the saved id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
