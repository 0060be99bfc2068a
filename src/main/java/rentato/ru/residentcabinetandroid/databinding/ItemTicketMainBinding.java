/*
 * Binds item_ticket_main, a LinearLayout, after checking five children: the expand-description
 * text, the description, the ticket number, a TicketStatusLayout under the id ticket_status, and
 * the created-status text. inflate always ends in bind, and bind stops at the first id whose
 * lookup returns null. Only the root is kept, so callers find the children again themselves.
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
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.custom.TicketStatusLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemTicketMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTicketMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its root, not the parent, reaches bind; a null parent
    // is fine unless attachToParent is true, where addView would be called on it.
    View root = inflater.inflate(R.layout.item_ticket_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketMainBinding bind(@NonNull View rootView) {
    // Holds the id under test; its value after the labelled block identifies the missing child.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      id = R.id.showFullyDescriptionView;
      TextView showFullyDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (showFullyDescriptionView == null) {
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

      // This id is written in snake case unlike the others; findChildViewById must also return a
      // TicketStatusLayout, and a view of another type under this id would fail the cast at the
      // assignment.
      id = R.id.ticket_status;
      TicketStatusLayout ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.ticketStatusCreatedView;
      TextView ticketStatusCreatedView = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusCreatedView == null) {
        break missingId;
      }

      // All five children exist at this point; the root must be a LinearLayout or the cast throws.
      return new ItemTicketMainBinding((LinearLayout) rootView);
    }
    // Example: with the first three found but ticket_status absent, the message names
    // R.id.ticket_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
