/*
 * Wraps the property_info_dialog layout: a CoordinatorLayout root holding a close button and a
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind checks that six
 * child ids exist in a fixed order and keeps two of those views, plus the root, which is stored
 * twice as rootView and contentLayout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PropertyInfoDialogBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppCompatButton closeButton;

  public final RecyclerView recyclerView;

  public final CoordinatorLayout contentLayout;

  public PropertyInfoDialogBinding(CoordinatorLayout rootView,
      AppCompatButton closeButton, RecyclerView recyclerView,
      CoordinatorLayout contentLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PropertyInfoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PropertyInfoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it happens on the next lines
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.property_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PropertyInfoDialogBinding bind(View rootView) {
    int id;
    // Each step records the id it is about to look up before searching, so breaking out of this
    // block leaves id naming the first view that was not found. For example, with content present
    // but no close button, id is R.id.propertyInfoCloseButton.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.propertyInfoCloseButton;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, R.id.propertyInfoCloseButton);
      if (closeButton == null) {
        break missingId;
      }

      // The description, header and title must exist, but no field keeps them.
      id = R.id.propertyInfoDescription;
      TextView propertyInfoDescription = ViewBindings.findChildViewById(rootView, R.id.propertyInfoDescription);
      if (propertyInfoDescription == null) {
        break missingId;
      }

      id = R.id.propertyInfoHeader;
      View propertyInfoHeader = ViewBindings.findChildViewById(rootView, R.id.propertyInfoHeader);
      if (propertyInfoHeader == null) {
        break missingId;
      }

      id = R.id.propertyInfoRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.propertyInfoRecyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.propertyInfoTitle;
      TextView propertyInfoTitle = ViewBindings.findChildViewById(rootView, R.id.propertyInfoTitle);
      if (propertyInfoTitle == null) {
        break missingId;
      }

      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      return new PropertyInfoDialogBinding((CoordinatorLayout) rootView, closeButton, recyclerView,
          contentLayout);
    }
    // getResourceName gives the full name, such as package:id/propertyInfoTitle, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
