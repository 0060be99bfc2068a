/*
 * Binds owner_item, whose LinearLayout root has a single looked-up child, the LinearLayout
 * codeContainer. bind throws a NullPointerException naming R.id.codeContainer if that child is
 * absent, and otherwise returns a binding holding the root and the container.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OwnerItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so callers can add or read its child views through this field.
   */
  public final LinearLayout codeContainer;

  public OwnerItemBinding(LinearLayout rootView, LinearLayout codeContainer) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OwnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OwnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.owner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OwnerItemBinding bind(View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.codeContainer;
      // A view under this id that is not a LinearLayout fails the cast before the null check.
      LinearLayout codeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OwnerItemBinding((LinearLayout) rootView, codeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
