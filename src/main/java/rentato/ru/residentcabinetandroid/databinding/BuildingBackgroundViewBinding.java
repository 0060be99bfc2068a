/*
 * Inflates or wraps the building_background_view layout and exposes its ConstraintLayout root,
 * three ImageViews for illustration levels, two JCropImageView sky views and a plain View named
 * view4. bind looks up seven children in a fixed order and throws with the first missing id's
 * resource name. view3 is required but not kept, so the binding holds six children.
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

import com.github.jimcoven.view.JCropImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BuildingBackgroundViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstHomeIllustrationLevelView;

  @NonNull
  public final ImageView firstParkingIllustrationLevelView;

  /**
   * Typed as JCropImageView, so the view under the houseSkyView id must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final JCropImageView houseSkyView;

  @NonNull
  public final JCropImageView parkingSkyView;

  @NonNull
  public final ImageView secondIllustrationLevelView;

  /**
   * Held only as a View, so callers must cast it to use any subtype behavior.
   */
  @NonNull
  public final View view4;

  public BuildingBackgroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstHomeIllustrationLevelView,
      @NonNull ImageView firstParkingIllustrationLevelView, @NonNull JCropImageView houseSkyView,
      @NonNull JCropImageView parkingSkyView, @NonNull ImageView secondIllustrationLevelView,
      @NonNull View view4) {
    this.rootView = rootView;
    this.firstHomeIllustrationLevelView = firstHomeIllustrationLevelView;
    this.firstParkingIllustrationLevelView = firstParkingIllustrationLevelView;
    this.houseSkyView = houseSkyView;
    this.parkingSkyView = parkingSkyView;
    this.secondIllustrationLevelView = secondIllustrationLevelView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingBackgroundViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose layout parameters come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingBackgroundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.building_background_view, parent, false);
    // The parent's layout parameters were already applied during inflate, so addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingBackgroundViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstHomeIllustrationLevelView;
      ImageView firstHomeIllustrationLevelView = ViewBindings.findChildViewById(rootView, id);
      if (firstHomeIllustrationLevelView == null) {
        break missingId;
      }

      id = R.id.firstParkingIllustrationLevelView;
      ImageView firstParkingIllustrationLevelView = ViewBindings.findChildViewById(rootView, id);
      if (firstParkingIllustrationLevelView == null) {
        break missingId;
      }

      id = R.id.houseSkyView;
      // The lookup is generic, so the JCropImageView type is fixed by this variable, not by the
      // call.
      JCropImageView houseSkyView = ViewBindings.findChildViewById(rootView, id);
      if (houseSkyView == null) {
        break missingId;
      }

      id = R.id.parkingSkyView;
      JCropImageView parkingSkyView = ViewBindings.findChildViewById(rootView, id);
      if (parkingSkyView == null) {
        break missingId;
      }

      id = R.id.secondIllustrationLevelView;
      ImageView secondIllustrationLevelView = ViewBindings.findChildViewById(rootView, id);
      if (secondIllustrationLevelView == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 is checked for presence only and is not passed to the constructor.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, the two first-level images, the house sky
      // then the parking sky, the second-level image, and view4.
      return new BuildingBackgroundViewBinding((ConstraintLayout) rootView,
          firstHomeIllustrationLevelView, firstParkingIllustrationLevelView, houseSkyView,
          parkingSkyView, secondIllustrationLevelView, view4);
    }
    // For example, if only view4 is missing, the six earlier lookups pass, id ends on the view4
    // id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
