/*
 * Wraps horizontal_space_32, a layout made of a single Space root exposed as rootView, so no child
 * lookups are needed.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class HorizontalSpace32Binding implements ViewBinding {
  @NonNull
  public final Space rootView;

  public HorizontalSpace32Binding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSpace32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSpace32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The Space joins the parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.horizontal_space_32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSpace32Binding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming rootView. A non-null root that is not a Space
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalSpace32Binding((Space) rootView);
  }
}
