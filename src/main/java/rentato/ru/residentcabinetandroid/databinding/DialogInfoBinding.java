/*
 * Binds the dialog_info layout's accept and cancel buttons and its title and message text views
 * under a LinearLayout root. inflate passes the inflated root to bind, which checks the four ids
 * in order and throws a NullPointerException naming the first one it cannot find. It uses the same
 * message and title ids as DialogCreateTicketInfoBinding but requires two buttons instead of one.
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

public final class DialogInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Both buttons are cast to MaterialButton in bind, so the layout must use that class or a
   * subclass under these ids.
   */
  public final MaterialButton infoDialogAcceptButton;

  public final MaterialButton infoDialogCancelButton;

  public final TextView infoDialogMessageText;

  public final TextView infoDialogTitleText;

  public DialogInfoBinding(LinearLayout rootView,
      MaterialButton infoDialogAcceptButton,
      MaterialButton infoDialogCancelButton, TextView infoDialogMessageText,
      TextView infoDialogTitleText) {
    this.rootView = rootView;
    this.infoDialogAcceptButton = infoDialogAcceptButton;
    this.infoDialogCancelButton = infoDialogCancelButton;
    this.infoDialogMessageText = infoDialogMessageText;
    this.infoDialogTitleText = infoDialogTitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInfoBinding bind(View rootView) {
    int id;
    // Order is accept button, cancel button, message, title; if the cancel button and title are
    // both absent, the cancel button's id is the one reported.
    missingId: {
      id = R.id.infoDialogAcceptButton;
      MaterialButton infoDialogAcceptButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (infoDialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.infoDialogCancelButton;
      MaterialButton infoDialogCancelButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (infoDialogCancelButton == null) {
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

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new DialogInfoBinding((LinearLayout) rootView, infoDialogAcceptButton,
          infoDialogCancelButton, infoDialogMessageText, infoDialogTitleText);
    }
    // Only reached after a break; the message carries the resource name of the id assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
