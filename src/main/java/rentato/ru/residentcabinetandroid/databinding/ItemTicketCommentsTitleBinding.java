/*
 * Wraps the item_ticket_comments_title layout, whose root is itself a TextView, so there are no
 * children to check. bind only tests for null and casts.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTicketCommentsTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemTicketCommentsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCommentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCommentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the TextView
    // itself.
    View root = inflater.inflate(R.layout.item_ticket_comments_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCommentsTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast could be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemTicketCommentsTitleBinding((TextView) rootView);
  }
}
