/*
 * Binds item_upload_model, a ConstraintLayout row for one attachment, after confirming seven
 * children. These are two background views, a load progress bar, the file name text, and three
 * images: the mime type, reload and remove-attachment. inflate creates the row and passes it to
 * bind, which checks them in that fixed order and throws at the first one absent. Only the root is
 * stored, so code that updates progress or wires the reload and remove images must look those
 * views up again on the root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemUploadModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemUploadModelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so bind receives its root; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadModelBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups, so after a break it names the first one that
    // failed.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      id = R.id.accentBackground;
      // Both background views are required, so a layout that keeps only one of them fails to bind.
      View accentBackground = ViewBindings.findChildViewById(rootView, id);
      if (accentBackground == null) {
        break missingId;
      }

      id = R.id.attachmentLoadProgressBar;
      // The view under this id must be a ProgressBar; another type fails the cast at the
      // assignment.
      ProgressBar attachmentLoadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLoadProgressBar == null) {
        break missingId;
      }

      id = R.id.baseBackground;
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

      // The reload and remove images are checked separately, so both must exist even if only one
      // is shown at a time.
      id = R.id.reloadView;
      ImageView reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }

      id = R.id.removeAttachView;
      ImageView removeAttachView = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachView == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemUploadModelBinding((ConstraintLayout) rootView);
    }
    // Example: if the first four views exist but mimeTypeView does not, the message names
    // mimeTypeView and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
