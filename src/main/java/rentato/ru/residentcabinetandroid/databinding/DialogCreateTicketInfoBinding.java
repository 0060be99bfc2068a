/*
 * Binds the dialog_create_ticket_info layout's button and its title and message text views to
 * typed fields under a LinearLayout root. inflate builds the layout and passes the root to bind.
 * bind checks infoDialogButton, then infoDialogMessageText, then infoDialogTitleText, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogCreateTicketInfoBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  public final LinearLayout rootView;

  public final MaterialButton infoDialogButton;

  public final TextView infoDialogMessageText;

  public final TextView infoDialogTitleText;

  public DialogCreateTicketInfoBinding(LinearLayout rootView,
      MaterialButton infoDialogButton, TextView infoDialogMessageText,
      TextView infoDialogTitleText) {
    this.rootView = rootView;
    this.infoDialogButton = infoDialogButton;
    this.infoDialogMessageText = infoDialogMessageText;
    this.infoDialogTitleText = infoDialogTitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogCreateTicketInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCreateTicketInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, and the
    // manual addView below attaches it only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_create_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCreateTicketInfoBinding bind(View rootView) {
    int id;
    // Any missing view breaks out with id still set to that view's id, which the code after the
    // block reports.
    missingId: {
      id = R.id.infoDialogButton;
      MaterialButton infoDialogButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (infoDialogButton == null) {
        break missingId;
      }

      id = R.id.infoDialogMessageText;
      TextView infoDialogMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoDialogMessageText == null) {
        break missingId;
      }

      id = R.id.infoDialogTitleText;
      TextView infoDialogTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoDialogTitleText == null) {
        break missingId;
      }

      return new DialogCreateTicketInfoBinding((LinearLayout) rootView, infoDialogButton,
          infoDialogMessageText, infoDialogTitleText);
    }
    // Only reached after a break; the message carries the resource name of the id assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
