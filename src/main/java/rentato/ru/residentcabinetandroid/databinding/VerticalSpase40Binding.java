/*
 * Wraps the vertical_spase_40 layout, whose binding holds only its root View. inflate builds it,
 * and bind stores the root after a null check, with no child lookups.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class VerticalSpase40Binding implements ViewBinding {
  public final View rootView;

  public VerticalSpase40Binding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static VerticalSpase40Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerticalSpase40Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_spase_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerticalSpase40Binding bind(View rootView) {
    // Null is refused up front with NullPointerException("rootView"); any non-null View is
    // accepted, whatever its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VerticalSpase40Binding(rootView);
  }
}
