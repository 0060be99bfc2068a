/*
 * Binds the item_turnover_line ConstraintLayout after confirming a Guideline, a SumView holding
 * the main value, and a title text. inflate hands the fresh root to bind, which checks guideline2,
 * mainValueView and titleView in that order and throws on the first one absent. Only the root is
 * stored.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemTurnoverLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTurnoverLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTurnoverLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurnoverLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the line root; addView below
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_turnover_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurnoverLineBinding bind(@NonNull View rootView) {
    // Carries the id currently being looked up, read only when a lookup fails.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      // The Guideline counts as required too, so a layout without guideline2 fails to bind even
      // though the guideline draws nothing.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.mainValueView;
      // The view under mainValueView must be a SumView; another view type there fails the cast.
      SumView mainValueView = ViewBindings.findChildViewById(rootView, id);
      if (mainValueView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemTurnoverLineBinding((ConstraintLayout) rootView);
    }
    // Example: if guideline2 is found but mainValueView is not, the message names mainValueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
