/*
 * Exposes the ConstraintLayout root of item_ticket_disp_comment once four children are confirmed
 * present: the dispatcher avatar image, a Space, the message text and the time text. Inflation
 * feeds into bind; bind walks those ids in that order and throws on the first one that is absent.
 * The holder stores only the root, so the children have to be looked up again by whoever fills the
 * row.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemTicketDispCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTicketDispCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDispCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDispCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the inflater returns the comment root itself, which bind
    // expects; attachToParent true then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_ticket_disp_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDispCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names exactly the child whose lookup
    // returned null.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      id = R.id.dispatcherAvatarView;
      ImageView dispatcherAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (dispatcherAvatarView == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space is required as well, so a layout that drops this spacer fails to bind even
      // though the spacer shows no content.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ItemTicketDispCommentBinding((ConstraintLayout) rootView);
    }
    // Example: if avatar, space and text are found but timeView is not, the message names the
    // timeView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
