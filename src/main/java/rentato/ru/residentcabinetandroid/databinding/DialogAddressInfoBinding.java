/*
 * Binding for dialog_address_info that keeps only the root CoordinatorLayout. bind still requires
 * eight child views: avatar, bottom sheet, title, subtitle, billing number hint and value,
 * divider, and setBillingNumber. It throws a NullPointerException naming the first one that is
 * missing. None of those children is stored, so code that needs them must look them up from
 * getRoot itself.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogAddressInfoBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * The constructor takes only the root, because bind discards every child it verifies.
   */
  public DialogAddressInfoBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogAddressInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddressInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the CoordinatorLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.dialog_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddressInfoBinding bind(View rootView) {
    int id;
    // Each lookup below only proves the view exists; a missing one breaks out with id still set to
    // its ID.
    missingId: {
      id = R.id.addressInfoAvatar;
      ImageView addressInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoAvatar == null) {
        break missingId;
      }

      id = R.id.addressInfoBottomSheet;
      LinearLayout addressInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoBottomSheet == null) {
        break missingId;
      }

      id = R.id.addressInfoTitle;
      TextView addressInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoTitle == null) {
        break missingId;
      }

      // This ID is spelled with a lowercase i in addressinfoSubtitle, unlike the other addressInfo
      // IDs. The lookup must match the resource name exactly.
      id = R.id.addressinfoSubtitle;
      TextView addressinfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addressinfoSubtitle == null) {
        break missingId;
      }

      id = R.id.billingNumberHint;
      TextView billingNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (billingNumberHint == null) {
        break missingId;
      }

      id = R.id.billingNumberValue;
      TextView billingNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (billingNumberValue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.setBillingNumber;
      TextView setBillingNumber = ViewBindings.findChildViewById(rootView, id);
      if (setBillingNumber == null) {
        break missingId;
      }

      // All eight verified children go out of scope here; only the root survives in the binding.
      return new DialogAddressInfoBinding((CoordinatorLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
