/*
 * Binds the layout R.layout.activity_out_of_control, whose root must be a ConstraintLayout. Both
 * inflate overloads create the tree and pass it to bind. bind checks five ids and exposes only the
 * button. Any other view a caller needs has to be found by hand.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityOutOfControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button outOfControlButton;

  public ActivityOutOfControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button outOfControlButton) {
    this.rootView = rootView;
    this.outOfControlButton = outOfControlButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_out_of_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfControlBinding bind(@NonNull View rootView) {
    int id;
    // Five ids are checked in order, and id holds the one being looked up. On a break, id names
    // the first view that was not found.
    missingId: {
      // helper, hidingCatView and the two text views must exist for binding to succeed, but only
      // outOfControlButton is handed to the constructor.
      id = R.id.helper;
      View helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.hidingCatView;
      ImageView hidingCatView = ViewBindings.findChildViewById(rootView, id);
      if (hidingCatView == null) {
        break missingId;
      }

      id = R.id.outOfControlButton;
      Button outOfControlButton = ViewBindings.findChildViewById(rootView, id);
      if (outOfControlButton == null) {
        break missingId;
      }

      id = R.id.outOfControlSubtitle;
      TextView outOfControlSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (outOfControlSubtitle == null) {
        break missingId;
      }

      id = R.id.outOfControlTitle;
      TextView outOfControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (outOfControlTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every id
      // has been found.
      return new ActivityOutOfControlBinding((ConstraintLayout) rootView, outOfControlButton);
    }
    // The message carries the resource name of the first missing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
