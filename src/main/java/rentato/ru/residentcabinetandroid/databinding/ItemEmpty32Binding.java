/*
 * Wraps the item_empty_32 layout, whose root is a LinearLayout with no required children, for
 * getRoot. bind only rejects a null root and casts it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEmpty32Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemEmpty32Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmpty32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmpty32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the LinearLayout root, not the parent, goes to bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmpty32Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemEmpty32Binding((LinearLayout) rootView);
  }
}
