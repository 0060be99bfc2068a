/*
 * Binds a RelativeLayout address row and exposes only its root. bind verifies six children in a
 * fixed order: addressIconContainer as a FrameLayout, addressIconView as an ImageView,
 * addressSubtitleView and addressTitleView as TextViews, and newAddressMarkerIcon and role_label
 * as ImageViews. None of them is stored in a field. Any child that is missing stops binding with a
 * NullPointerException naming it, and one of the wrong type throws ClassCastException.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAccountItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAccountItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root itself. parent, if non-null, lends layout params, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressIconContainer;
      FrameLayout addressIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressIconContainer == null) {
        break missingId;
      }

      id = R.id.addressIconView;
      ImageView addressIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressIconView == null) {
        break missingId;
      }

      id = R.id.addressSubtitleView;
      TextView addressSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressSubtitleView == null) {
        break missingId;
      }

      id = R.id.addressTitleView;
      TextView addressTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTitleView == null) {
        break missingId;
      }

      id = R.id.newAddressMarkerIcon;
      ImageView newAddressMarkerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newAddressMarkerIcon == null) {
        break missingId;
      }

      // This is the last required child. If it is the only one missing, all five earlier lookups
      // have succeeded and role_label is reported.
      id = R.id.role_label;
      ImageView roleLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      // Each call builds a new binding from the given root; the six views found here are dropped
      // once the method returns.
      return new ItemAccountItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
