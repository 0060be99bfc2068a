/*
 * Binds the ticket reply screen, with a comment field, attachment grid, add-file and back icons, a
 * progress container and a send button. inflate builds fragment_ticket_return, and bind looks up
 * every required child under the CoordinatorLayout root. bind either returns the populated
 * instance or throws a NullPointerException naming the first missing id. The root is stored twice,
 * as rootView and as parentLayout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTicketReturnBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same object as parentLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addFileView;

  @NonNull
  public final ImageView arrowBackView;

  /**
   * An android.widget.GridLayout, so the view under this id must be that framework class for
   * bind's cast to pass.
   */
  @NonNull
  public final GridLayout attachmentContainer;

  @NonNull
  public final TextView attachmentContainerTitle;

  @NonNull
  public final TextView attachmentTextWarning;

  @NonNull
  public final EditText commentMessageEditText;

  /**
   * Same object as rootView when built by bind.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  /**
   * Typed as a LinearLayout, not a ProgressBar; bind's cast requires that type under
   * progressBarView.
   */
  @NonNull
  public final LinearLayout progressBarView;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Assigns the arguments unchecked. Several parameters share a type (two ImageViews, two
   * TextViews), so bind must pass them in this exact order.
   */
  public FragmentTicketReturnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFileView, @NonNull ImageView arrowBackView,
      @NonNull GridLayout attachmentContainer, @NonNull TextView attachmentContainerTitle,
      @NonNull TextView attachmentTextWarning, @NonNull EditText commentMessageEditText,
      @NonNull CoordinatorLayout parentLayout, @NonNull LinearLayout progressBarView,
      @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.addFileView = addFileView;
    this.arrowBackView = arrowBackView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentContainerTitle = attachmentContainerTitle;
    this.attachmentTextWarning = attachmentTextWarning;
    this.commentMessageEditText = commentMessageEditText;
    this.parentLayout = parentLayout;
    this.progressBarView = progressBarView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params, and the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ticket_return, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketReturnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id.
    missingId: {
      // actionBarView must exist but is not stored.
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

      id = R.id.commentMessageEditText;
      EditText commentMessageEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentMessageEditText == null) {
        break missingId;
      }

      // The root is cast after seven successful lookups; a root of another type then throws
      // ClassCastException, not the missing-view error.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.progressBarView;
      LinearLayout progressBarView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // screenTitleView is checked for presence only.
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

      // parentLayout, the cast root, is passed both as the root and as the parentLayout field.
      return new FragmentTicketReturnBinding(parentLayout, addFileView,
          arrowBackView, attachmentContainer, attachmentContainerTitle, attachmentTextWarning,
          commentMessageEditText, parentLayout, progressBarView, sendButton);
    }
    // The message ends with the failing id's resource name, for instance one ending in
    // id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
