/*
 * Binds item_update, a ConstraintLayout, once four children are confirmed present: guideline,
 * imageView4, textView2 and textView3. Both inflate overloads route through bind, which checks
 * those ids in that order and throws on the first one absent, so a returned holder always comes
 * from a complete layout. The holder keeps only the root.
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
import androidx.constraintlayout.widget.Guideline;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemUpdateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the inflater returns the item root for bind; when attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateBinding bind(@NonNull View rootView) {
    // Names the child being checked, so the message after the block points at the absent one.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      id = R.id.guideline;
      // The guideline must exist even though only its presence is checked.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemUpdateBinding((ConstraintLayout) rootView);
    }
    // Example: with guideline and imageView4 found but textView2 absent, textView3 is never looked
    // up and the message names textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
