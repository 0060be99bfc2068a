/*
 * Binds a RelativeLayout header row and exposes only its root. bind requires two children,
 * addressHeaderView as a TextView and littleDivider as any View. It looks them up in that order
 * and keeps neither; the first absent one is named in a NullPointerException.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAccountHeaderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAccountHeaderItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root, not parent. Attaching, if requested,
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressHeaderView;
      TextView addressHeaderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderView == null) {
        break missingId;
      }

      // No cast is applied, so any view type with this id passes.
      id = R.id.littleDivider;
      View littleDivider = ViewBindings.findChildViewById(rootView, id);
      if (littleDivider == null) {
        break missingId;
      }

      return new ItemAccountHeaderItemBinding((RelativeLayout) rootView);
    }
    // id holds whichever of the two lookups returned null; with both missing, addressHeaderView is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
