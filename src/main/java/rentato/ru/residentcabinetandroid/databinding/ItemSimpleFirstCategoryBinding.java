/*
 * Inflates item_simple_first_category and checks for a category image, a category name and a
 * divider under the RelativeLayout root, in that order. The inflate overloads delegate to bind,
 * which returns a binding holding only the root or throws a NullPointerException naming the first
 * missing ID.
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

public final class ItemSimpleFirstCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSimpleFirstCategoryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_first_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleFirstCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryImageView;
      ImageView categoryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryNameView;
      TextView categoryNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      // The divider is a plain View; only its presence matters.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemSimpleFirstCategoryBinding((RelativeLayout) rootView);
    }
    // For example, with only the divider absent, id still holds R.id.divider when the block is
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
