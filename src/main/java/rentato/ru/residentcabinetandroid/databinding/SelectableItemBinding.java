/*
 * Binds the selectable_item layout: a RelativeLayout root holding a radio button, a title and a
 * subtitle. inflate builds the tree and hands it to bind. bind requires checkbox, subTitle and
 * title and exposes the root twice, as rootView and container.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SelectableItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Typed as an AppCompatRadioButton although the field and id are named checkbox, so radio-button
   * APIs apply to it.
   */
  public final AppCompatRadioButton checkbox;

  public final RelativeLayout container;

  public final TextView subTitle;

  public final TextView title;

  public SelectableItemBinding(RelativeLayout rootView,
      AppCompatRadioButton checkbox, RelativeLayout container,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SelectableItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectableItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectableItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatRadioButton checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      // container is the root itself, so it comes from a cast rather than a lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so a failure here reports subTitle rather than the
      // checkbox id set earlier.
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new SelectableItemBinding((RelativeLayout) rootView, checkbox, container, subTitle,
          title);
    }
    // For example, a layout missing only the title yields Missing required view with ID:
    // package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
