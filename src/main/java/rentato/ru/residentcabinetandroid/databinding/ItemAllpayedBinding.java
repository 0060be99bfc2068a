/*
 * Wraps the item_allpayed layout, whose root is a ConstraintLayout, for getRoot. bind confirms two
 * required children, emptyCatView and then payment_deadline, before it builds the binding. A
 * missing one causes a NullPointerException that names its resource.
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

public final class ItemAllpayedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAllpayedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllpayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllpayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root and not the parent. The root is attached
    // afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_allpayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllpayedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The first missing child breaks out to the error path. With both children found, the return
    // inside the block is reached.
    missingId: {
      id = R.id.emptyCatView;
      ImageView emptyCatView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatView == null) {
        break missingId;
      }

      id = R.id.payment_deadline;
      // The resource id payment_deadline is stored in the local paymentDeadline.
      TextView paymentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeadline == null) {
        break missingId;
      }

      // Only the root is kept. The cast requires a ConstraintLayout root.
      return new ItemAllpayedBinding((ConstraintLayout) rootView);
    }
    // If emptyCatView is present but payment_deadline is not, id still holds payment_deadline and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
