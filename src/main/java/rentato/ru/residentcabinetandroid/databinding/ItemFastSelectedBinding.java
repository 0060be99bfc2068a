/*
 * Wraps the item_fast_selected layout, whose root is a LinearLayout, for getRoot. bind checks for
 * a RoundedImageView icon and then a TextView label before it builds the binding. If either is
 * absent, bind throws a NullPointerException naming the first missing resource.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemFastSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFastSelectedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the LinearLayout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_fast_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastSelectedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Failures break to the error path in check order. Reaching the return means both children
    // exist.
    missingId: {
      id = R.id.iconCategoryView;
      // iconCategoryView is looked up as a RoundedImageView.
      RoundedImageView iconCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (iconCategoryView == null) {
        break missingId;
      }

      id = R.id.textCategoryView;
      TextView textCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryView == null) {
        break missingId;
      }

      // Neither child is stored. The cast requires the root to be a LinearLayout.
      return new ItemFastSelectedBinding((LinearLayout) rootView);
    }
    // With iconCategoryView absent, the check stops at once, textCategoryView is never looked up,
    // and iconCategoryView is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
