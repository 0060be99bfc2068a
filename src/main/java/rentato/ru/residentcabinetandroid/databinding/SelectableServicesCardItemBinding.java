/*
 * Binds the selectable_services_card_item layout, whose root is itself a RecyclerView with no
 * other tracked children. inflate creates the view, and bind wraps it after a null check, exposing
 * only the root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class SelectableServicesCardItemBinding implements ViewBinding {
  public final RecyclerView rootView;

  public SelectableServicesCardItemBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SelectableServicesCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectableServicesCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selectable_services_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectableServicesCardItemBinding bind(View rootView) {
    // A null root fails here with the message rootView instead of on the cast below. A non-null
    // view that is not a RecyclerView fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelectableServicesCardItemBinding((RecyclerView) rootView);
  }
}
