/*
 * Binds item_user_ticket_attach, a ConstraintLayout, after confirming a Space, a text view, a
 * LinearLayout text container and a time text. inflate passes the new root to bind, which checks
 * those ids in that order and fails on the first absent one. The holder keeps just the root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemUserTicketAttachBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemUserTicketAttachBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTicketAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTicketAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the attachment root reaches bind; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_ticket_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTicketAttachBinding bind(@NonNull View rootView) {
    // Names the child whose lookup is running, for the error after the block.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textContainer;
      // The container must be a LinearLayout; a view of another type under textContainer fails the
      // cast.
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, else ClassCastException.
      return new ItemUserTicketAttachBinding((ConstraintLayout) rootView);
    }
    // Example: if space is absent, no later lookup runs and the message names the space id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
