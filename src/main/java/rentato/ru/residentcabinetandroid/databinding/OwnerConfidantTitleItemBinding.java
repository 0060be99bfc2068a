/*
 * Wraps the root LinearLayout of the owner_confidant_title_item layout behind ViewBinding. inflate
 * builds the view and passes it to bind, which rejects null, casts the root and looks up no
 * children.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class OwnerConfidantTitleItemBinding implements ViewBinding {
  /**
   * The only view held; getRoot returns it directly.
   */
  public final LinearLayout root;

  public OwnerConfidantTitleItemBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static OwnerConfidantTitleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OwnerConfidantTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.owner_confidant_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OwnerConfidantTitleItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new OwnerConfidantTitleItemBinding((LinearLayout) rootView);
  }
}
