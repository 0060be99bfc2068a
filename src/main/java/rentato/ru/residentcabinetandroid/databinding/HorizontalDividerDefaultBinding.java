/*
 * Binds horizontal_divider_default, whose whole content is a FrameLayout root with no children to
 * look up. inflate creates it and optionally adds it to a parent, and bind wraps it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class HorizontalDividerDefaultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public HorizontalDividerDefaultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDividerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDividerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only provides layout params. The addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.horizontal_divider_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDividerDefaultBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before the FrameLayout
    // cast. That cast throws ClassCastException for other root types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalDividerDefaultBinding((FrameLayout) rootView);
  }
}
