/*
 * Wraps item_title_category, whose root is a single TextView, so binding is just a null check and
 * a cast.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTitleCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemTitleCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the TextView root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_title_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleCategoryBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-TextView root throws ClassCastException here.
    return new ItemTitleCategoryBinding((TextView) rootView);
  }
}
