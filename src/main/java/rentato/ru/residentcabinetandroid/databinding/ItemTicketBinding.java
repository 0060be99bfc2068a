/*
 * Binds the item_ticket row layout, a ConstraintLayout, to a holder that exposes only its root.
 * inflate creates the row and forwards it to bind, which checks four children in order (divider,
 * description text, number text and status image) and throws if any is absent. Callers that need
 * the children must still find them on the root themselves.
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

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTicketBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value passed on to bind is always the
    // row root; attachment happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error after the block can name the first
    // child that was absent.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ticketDescriptionView;
      TextView ticketDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (ticketDescriptionView == null) {
        break missingId;
      }

      id = R.id.ticketNumberView;
      TextView ticketNumberView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberView == null) {
        break missingId;
      }

      id = R.id.ticketStatusView;
      ImageView ticketStatusView = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new ItemTicketBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the int id into a package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
