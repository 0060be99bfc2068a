/*
 * Gives typed access to the views of the activity_support_message layout through public final
 * fields. Both inflate overloads funnel into bind, which searches the root's descendants for each
 * required id in turn. bind stops at the first id it cannot find; otherwise it passes the views it
 * found to the constructor. Several required views, such as actionBarView, createTicket,
 * flagOfSavedView and screenTitleView, are only checked for presence and get no field.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySupportMessageBinding implements ViewBinding {
  /**
   * Root given to bind. getRoot returns it, and coordinatorRoot refers to the same object.
   */
  public final CoordinatorLayout rootView;

  public final ImageView addFileView;

  public final ImageView arrowBackView;

  public final GridLayout attachmentContainer;

  public final TextView attachmentContainerTitle;

  public final TextView attachmentTextWarning;

  public final EditText messageEditText;

  public final CoordinatorLayout coordinatorRoot;

  public final LinearLayout progressBarView;

  public final MaterialButton sendButton;

  /**
   * Stores the references without validation. Only the path through bind guarantees that none of
   * them is null.
   */
  public ActivitySupportMessageBinding(CoordinatorLayout rootView,
      ImageView addFileView, ImageView arrowBackView,
      GridLayout attachmentContainer, TextView attachmentContainerTitle,
      TextView attachmentTextWarning, EditText messageEditText,
      CoordinatorLayout coordinatorRoot, LinearLayout progressBarView,
      MaterialButton sendButton) {
    this.rootView = rootView;
    this.addFileView = addFileView;
    this.arrowBackView = arrowBackView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentContainerTitle = attachmentContainerTitle;
    this.attachmentTextWarning = attachmentTextWarning;
    this.messageEditText = messageEditText;
    this.coordinatorRoot = coordinatorRoot;
    this.progressBarView = progressBarView;
    this.sendButton = sendButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySupportMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySupportMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked, so bind always sees the layout root.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_support_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws a NullPointerException naming the first missing id. The
   * root must be a CoordinatorLayout, or the casts fail with ClassCastException.
   */
  public static ActivitySupportMessageBinding bind(View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id still set to the lookup
    // that failed. For instance, a missing sendButton leaves id at R.id.sendButton after the
    // eleven earlier lookups have passed.
    missingId: {
      // Presence check only: no field keeps this view, but bind still fails without it.
      id = R.id.actionBarView;
      ConstraintLayout actionBarView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.addFileView;
      ImageView addFileView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addFileView == null) {
        break missingId;
      }

      id = R.id.arrowBackView;
      ImageView arrowBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.attachmentContainer;
      GridLayout attachmentContainer = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachmentContainerTitle;
      TextView attachmentContainerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerTitle == null) {
        break missingId;
      }

      id = R.id.attachmentTextWarning;
      TextView attachmentTextWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentTextWarning == null) {
        break missingId;
      }

      // createTicket and flagOfSavedView below are required in the same way, with no field for
      // either.
      id = R.id.createTicket;
      RelativeLayout createTicket = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (createTicket == null) {
        break missingId;
      }

      id = R.id.flagOfSavedView;
      TextView flagOfSavedView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flagOfSavedView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      // The root cast again rather than looked up, so this step cannot break out of the block.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.progressBarView;
      LinearLayout progressBarView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.screenTitleView;
      TextView screenTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitleView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new ActivitySupportMessageBinding((CoordinatorLayout) rootView, addFileView,
          arrowBackView, attachmentContainer, attachmentContainerTitle, attachmentTextWarning,
          messageEditText, coordinatorRoot, progressBarView, sendButton);
    }
    // getResourceName yields the full package:id/name form, which the exception message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
