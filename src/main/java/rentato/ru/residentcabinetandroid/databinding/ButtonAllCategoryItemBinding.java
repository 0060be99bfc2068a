/*
 * Wraps the button_all_category_item layout so callers get typed references instead of calling
 * findViewById themselves. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up the single required AppCompatButton by ID and returns a holder with that button
 * and the root FrameLayout. If the button is absent, bind fails at once with a
 * NullPointerException that names the resource.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ButtonAllCategoryItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatButton allCategory;

  public ButtonAllCategoryItemBinding(FrameLayout rootView, AppCompatButton allCategory) {
    this.rootView = rootView;
    this.allCategory = allCategory;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ButtonAllCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonAllCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so root is
    // always the inflated layout itself and never the parent, which is what bind casts to
    // FrameLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.button_all_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonAllCategoryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.allCategory;
      AppCompatButton allCategory = ViewBindings.findChildViewById(rootView, id);
      if (allCategory == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ButtonAllCategoryItemBinding((FrameLayout) rootView, allCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
