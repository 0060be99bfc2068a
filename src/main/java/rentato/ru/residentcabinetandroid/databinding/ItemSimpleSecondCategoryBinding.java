/*
 * Gives callers the RelativeLayout root of item_simple_second_category after confirming that its
 * category name text and divider both exist. Both inflate overloads end in bind, which looks the
 * children up in a fixed order and throws as soon as one is absent, so a binding is only ever
 * returned for a complete layout.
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

public final class ItemSimpleSecondCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSimpleSecondCategoryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, while a
    // non-null parent still supplies layout params; the root is added by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_simple_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSecondCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      id = R.id.categoryNameView;
      TextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Neither child is kept; the lookups only prove presence, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemSimpleSecondCategoryBinding((RelativeLayout) rootView);
    }
    // Example: if categoryNameView is found but divider is not, id still holds R.id.divider, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
