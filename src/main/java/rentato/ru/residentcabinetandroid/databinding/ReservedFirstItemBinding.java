/*
 * Binds the reserved_first_item layout: a RelativeLayout root with a button, icon, subtitle and
 * title. inflate produces the tree and calls bind. bind requires all four children, checks them in
 * the order button, icon, subtitle, title, and keeps only the button and title.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReservedFirstItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatButton button;

  public final TextView title;

  public ReservedFirstItemBinding(RelativeLayout rootView,
      AppCompatButton button, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ReservedFirstItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservedFirstItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so the view comes back unattached,
    // with no parent layout params applied.
    View root = inflater.inflate(R.layout.reserved_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservedFirstItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      // Icon and subtitle are only checked for presence. A layout without them makes bind throw,
      // even though nothing reads them here.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ReservedFirstItemBinding((RelativeLayout) rootView, button, title);
    }
    // The message holds the resource name of the first missing id, for example package:id/title
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
