/*
 * Binds item_ticket_user_comment, a ConstraintLayout, requiring a message text and a time text.
 * The inflate overloads create the row and pass it to bind, which checks text first and then
 * timeView before building the holder around the root alone.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemTicketUserCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTicketUserCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the comment root as the returned view; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketUserCommentBinding bind(@NonNull View rootView) {
    // Records which of the two lookups is in progress so the error can report the absent child.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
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

      // Both children were found; the root must be a ConstraintLayout or the cast throws.
      return new ItemTicketUserCommentBinding((ConstraintLayout) rootView);
    }
    // If text is absent, timeView is never looked up and the message names the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
