/*
 * Wraps the item_address_management layout, whose root is a RelativeLayout, for getRoot. Both
 * inflate overloads inflate the layout without attaching it, attach it by hand if asked, and pass
 * the root to bind. bind checks six required children in a fixed order. The first one absent
 * causes a NullPointerException carrying its resource name.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressManagementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAddressManagementBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the inflated root itself. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_address_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagementBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The checks stop at the first failure. Later ids are never looked up, and only the failing id
    // reaches the message.
    missingId: {
      id = R.id.addressIconView;
      ImageView addressIconView = ViewBindings.findChildViewById(rootView, id);
      if (addressIconView == null) {
        break missingId;
      }

      id = R.id.addressSubtitleView;
      TextView addressSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (addressSubtitleView == null) {
        break missingId;
      }

      id = R.id.addressTitleView;
      TextView addressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleView == null) {
        break missingId;
      }

      id = R.id.deleteActionView;
      ImageView deleteActionView = ViewBindings.findChildViewById(rootView, id);
      if (deleteActionView == null) {
        break missingId;
      }

      id = R.id.littleDivider;
      // littleDivider is typed as a plain View, so its check accepts any widget carrying that id.
      View littleDivider = ViewBindings.findChildViewById(rootView, id);
      if (littleDivider == null) {
        break missingId;
      }

      // The resource id role_label is held in the local roleLabel. The message still prints the
      // resource's own name.
      id = R.id.role_label;
      ImageView roleLabel = ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ItemAddressManagementBinding((RelativeLayout) rootView);
    }
    // If deleteActionView is missing, the first three checks pass, the fourth breaks out, and its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
