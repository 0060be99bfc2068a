/*
 * Wraps a layout whose root is a LinearLayout with no bound children, giving typed access to that
 * root only. bind does no lookups: it rejects null and casts, so a root of another type throws
 * ClassCastException.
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

public final class ItemAccountBottomSpace0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemAccountBottomSpace0Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBottomSpace0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBottomSpace0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the new root; parent, if any, only supplies layout params
    // until addView runs below.
    View root = inflater.inflate(R.layout.item_account_bottom_space_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBottomSpace0Binding bind(@NonNull View rootView) {
    // This guards callers that ignore the NonNull annotation, failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAccountBottomSpace0Binding((LinearLayout) rootView);
  }
}
