/*
 * Wraps the fragment_create_ticket_comment layout: a CoordinatorLayout root with a back arrow, an
 * add-file icon, a comment EditText, a GridLayout for attachments with a title and a warning text,
 * a progress container and a send button. bind checks ten ids in order, keeps eight of them plus
 * the root cast as coordinatorLayout, and throws naming the first missing id. The inflate
 * overloads inflate unattached, add the root to the parent on request, then call bind.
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

public final class FragmentCreateTicketCommentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addFileView;

  @NonNull
  public final ImageView arrowBackView;

  /**
   * The cast in bind requires the view under attachmentContainer to be a GridLayout.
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
   * The same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as LinearLayout to match the cast in bind; a view of another type under progressBarView
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout progressBarView;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Stores the views as given; rootView and coordinatorLayout are expected to be the same view
   * when built by bind.
   */
  public FragmentCreateTicketCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFileView, @NonNull ImageView arrowBackView,
      @NonNull GridLayout attachmentContainer, @NonNull TextView attachmentContainerTitle,
      @NonNull TextView attachmentTextWarning, @NonNull EditText commentMessageEditText,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout progressBarView,
      @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.addFileView = addFileView;
    this.arrowBackView = arrowBackView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentContainerTitle = attachmentContainerTitle;
    this.attachmentTextWarning = attachmentTextWarning;
    this.commentMessageEditText = commentMessageEditText;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBarView = progressBarView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTicketCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTicketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that both modes share one bind path; attaching calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_ticket_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTicketCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.actionBarView;
      // actionBarView and screenTitleView must exist for bind to succeed, yet both are dropped
      // after their null checks.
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
      // Typed as a plain EditText, so any EditText subclass under this id is accepted by the cast.
      EditText commentMessageEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentMessageEditText == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.commentMessageEditText. A root that is not
      // a CoordinatorLayout throws here, before progressBarView is looked up.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      // The root is passed twice, once as rootView and once through the coordinatorLayout local,
      // so both fields end up pointing at the same view.
      return new FragmentCreateTicketCommentBinding((CoordinatorLayout) rootView, addFileView,
          arrowBackView, attachmentContainer, attachmentContainerTitle, attachmentTextWarning,
          commentMessageEditText, coordinatorLayout, progressBarView, sendButton);
    }
    // For example, if sendButton is absent, all nine earlier ids have passed and the message names
    // sendButton. If actionBarView is absent, nothing else is looked up and the message names
    // actionBarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
