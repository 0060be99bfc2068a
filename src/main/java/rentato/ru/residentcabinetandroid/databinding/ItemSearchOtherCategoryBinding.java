/*
 * Inflates item_search_other_category and checks for a category name, a divider and a parent name
 * under the LinearLayout root, in that order. The inflate overloads delegate to bind, which
 * returns a binding holding only the root or throws on the first missing ID.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchOtherCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSearchOtherCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOtherCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOtherCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the separate addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.item_search_other_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOtherCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryNameView;
      TextView categoryNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, since only its presence is checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.parentNameView;
      TextView parentNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parentNameView == null) {
        break missingId;
      }

      // All three lookups passed. The views were only checked, and the binding exposes just the
      // root.
      return new ItemSearchOtherCategoryBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
