/*
 * Wraps the item_attach_list layout, whose root is a LinearLayout, for getRoot. bind requires one
 * child, attachmentContainer, before it builds the binding. Its absence causes a
 * NullPointerException naming that resource.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAttachListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemAttachListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own LinearLayout, then attaches it only if
    // requested. Parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_attach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // With a single check, the block either returns the binding or breaks to the error path for
    // attachmentContainer.
    missingId: {
      id = R.id.attachmentContainer;
      LinearLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      // The container is only checked for, not stored. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ItemAttachListBinding((LinearLayout) rootView);
    }
    // The message shows the resource name of attachmentContainer, the only id that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
