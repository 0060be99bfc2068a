/*
 * Wraps the item_fast_gallery_photo layout, whose root is a ConstraintLayout, for getRoot. bind
 * checks two children in order, a RoundedImageView photo and an ImageView selection flag, before
 * it builds the binding. The first one missing causes a NullPointerException naming its resource.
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

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemFastGalleryPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFastGalleryPhotoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fast_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastGalleryPhotoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The first failed lookup ends the block. Both children must be found for the return to run.
    missingId: {
      id = R.id.photoView;
      // The photoView id here is looked up as a RoundedImageView, unlike the plain ImageView used
      // under the same id name in ItemFastCameraBinding.
      RoundedImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.selectableFlagView;
      ImageView selectableFlagView = ViewBindings.findChildViewById(rootView, id);
      if (selectableFlagView == null) {
        break missingId;
      }

      // Only the root is kept. The cast throws ClassCastException for a non-ConstraintLayout root.
      return new ItemFastGalleryPhotoBinding((ConstraintLayout) rootView);
    }
    // If photoView is found but selectableFlagView is not, id was last set to selectableFlagView,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
