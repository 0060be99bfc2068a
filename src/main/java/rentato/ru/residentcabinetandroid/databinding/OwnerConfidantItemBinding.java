/*
 * Binds one row of the owner_confidant_item layout, exposing two image views and two text views on
 * a RelativeLayout root. bind checks the children in the order delete, icon, name, role and throws
 * a NullPointerException naming the first absent id. Field names differ from the ids: deleteIcon
 * comes from R.id.delete, nameText from R.id.name and roleText from R.id.role.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OwnerConfidantItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.delete, not to an id named deleteIcon, so search the layout for "delete" when
   * changing it.
   */
  public final ImageView deleteIcon;

  public final ImageView icon;

  public final TextView nameText;

  public final TextView roleText;

  public OwnerConfidantItemBinding(RelativeLayout rootView,
      ImageView deleteIcon, ImageView icon, TextView nameText,
      TextView roleText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.nameText = nameText;
    this.roleText = roleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OwnerConfidantItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OwnerConfidantItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.owner_confidant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OwnerConfidantItemBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      // Both image lookups cast to ImageView, so a view of another class under these ids throws
      // ClassCastException instead of the missing-id message.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.role;
      TextView roleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new OwnerConfidantItemBinding((RelativeLayout) rootView, deleteIcon, icon, nameText,
          roleText);
    }
    // For example, a row with delete and icon but no name stops at R.id.name, and role is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
