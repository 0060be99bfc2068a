/*
 * Wraps the item_attach_model layout, whose root is a ConstraintLayout, and unlike the root-only
 * bindings keeps two children for callers: a file-name text and a type icon. bind verifies three
 * children in order. It stores the last two and throws a NullPointerException naming the first one
 * missing.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAttachModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The TextView found under the fileNameView id. bind fills it, and it is non-null once
   * construction succeeds.
   */
  @NonNull
  public final TextView fileNameView;

  /**
   * The ImageView found under the mimeTypeView id, also filled by bind.
   */
  @NonNull
  public final ImageView mimeTypeView;

  public ItemAttachModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameView, @NonNull ImageView mimeTypeView) {
    this.rootView = rootView;
    this.fileNameView = fileNameView;
    this.mimeTypeView = mimeTypeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_attach_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachModelBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Any failed lookup breaks to the error path. All three must succeed to reach the constructor.
    missingId: {
      id = R.id.baseBackground;
      // baseBackground must exist for bind to succeed, but it is checked as a plain View and not
      // kept.
      View baseBackground = ViewBindings.findChildViewById(rootView, id);
      if (baseBackground == null) {
        break missingId;
      }

      id = R.id.fileNameView;
      TextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = R.id.mimeTypeView;
      ImageView mimeTypeView = ViewBindings.findChildViewById(rootView, id);
      if (mimeTypeView == null) {
        break missingId;
      }

      // Passes the two found children along with the root. The cast requires a ConstraintLayout
      // root.
      return new ItemAttachModelBinding((ConstraintLayout) rootView, fileNameView, mimeTypeView);
    }
    // For example, with baseBackground and fileNameView present but mimeTypeView absent, the
    // message names mimeTypeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
