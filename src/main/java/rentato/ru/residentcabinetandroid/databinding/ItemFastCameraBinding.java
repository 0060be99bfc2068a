/*
 * Wraps the item_fast_camera layout, whose root is a ConstraintLayout, for getRoot. bind requires
 * one ImageView child, photoView, before it builds the binding. Without it, bind throws a
 * NullPointerException naming that resource.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemFastCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFastCameraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. It is attached afterwards only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fast_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastCameraBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The block holds a single check. A missing photoView breaks to the error path and skips the
    // return.
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // photoView is only checked for, and the binding holds just the root. The cast requires a
      // ConstraintLayout.
      return new ItemFastCameraBinding((ConstraintLayout) rootView);
    }
    // The message can only name photoView here, since it is the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
