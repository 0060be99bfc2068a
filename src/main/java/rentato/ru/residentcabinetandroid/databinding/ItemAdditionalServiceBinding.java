/*
 * Wraps the item_additional_service layout, whose root is a LinearLayout, in a binding that
 * getRoot hands back. Both inflate overloads lead to bind. bind checks that five child views are
 * present, in a fixed order, before it builds the binding. The first child it cannot find ends the
 * check and causes a NullPointerException that names that child's resource.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAdditionalServiceBinding implements ViewBinding {
  /**
   * The layout root, and the only view this binding keeps.
   */
  @NonNull
  public final LinearLayout rootView;

  public ItemAdditionalServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. When attachToParent is true the root is attached just below instead, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_additional_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalServiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block. Reaching the return inside it means
    // every child was found, so the code after the block runs only on failure.
    missingId: {
      id = R.id.clickableAreaView;
      ConstraintLayout clickableAreaView = ViewBindings.findChildViewById(rootView, id);
      if (clickableAreaView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.insuranceTopTitle;
      TextView insuranceTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTopTitle == null) {
        break missingId;
      }

      id = R.id.mainValueView;
      SumView mainValueView = ViewBindings.findChildViewById(rootView, id);
      if (mainValueView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The child lookups above only confirm the layout. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAdditionalServiceBinding((LinearLayout) rootView);
    }
    // If mainValueView is absent, the first three checks pass, the fourth breaks out, and the
    // message ends with the resource name of mainValueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
