/*
 * Gives typed access to dialog_choose_files, a LinearLayout root with a container, a selection
 * counter, files and gallery buttons, a gallery RecyclerView, a send-attachments layout and a
 * Space. Unlike several layouts that bind only checks, every child looked up here is also stored:
 * seven lookups fill seven fields. bind stops at the first missing ID and throws a
 * NullPointerException naming it. Both inflate overloads end in bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogChooseFilesBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout chooseFileContainer;

  public final TextView counterOfSelectedItemsView;

  public final TextView filesButton;

  public final TextView galleryButton;

  public final RecyclerView galleryRecyclerView;

  /**
   * The send control is a RelativeLayout rather than a button widget, so click listeners must be
   * set on this layout.
   */
  public final RelativeLayout sendAttachmentsButton;

  public final Space spaceView;

  /**
   * Three adjacent parameters are TextView (counter, files button, gallery button). Passing them
   * in the wrong order compiles but binds the wrong views.
   */
  public DialogChooseFilesBinding(LinearLayout rootView,
      LinearLayout chooseFileContainer, TextView counterOfSelectedItemsView,
      TextView filesButton, TextView galleryButton,
      RecyclerView galleryRecyclerView, RelativeLayout sendAttachmentsButton,
      Space spaceView) {
    this.rootView = rootView;
    this.chooseFileContainer = chooseFileContainer;
    this.counterOfSelectedItemsView = counterOfSelectedItemsView;
    this.filesButton = filesButton;
    this.galleryButton = galleryButton;
    this.galleryRecyclerView = galleryRecyclerView;
    this.sendAttachmentsButton = sendAttachmentsButton;
    this.spaceView = spaceView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogChooseFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChooseFilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by hand after inflation, root is always the LinearLayout that bind
    // casts, whatever attachToParent is.
    View root = inflater.inflate(R.layout.dialog_choose_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChooseFilesBinding bind(View rootView) {
    // id holds the ID of the current lookup so the failure path reports the right view. For
    // example, if only spaceView is missing, six checks pass and the message names spaceView.
    int id;
    missingId: {
      id = R.id.chooseFileContainer;
      LinearLayout chooseFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileContainer == null) {
        break missingId;
      }

      id = R.id.counterOfSelectedItemsView;
      TextView counterOfSelectedItemsView = ViewBindings.findChildViewById(rootView, id);
      if (counterOfSelectedItemsView == null) {
        break missingId;
      }

      id = R.id.filesButton;
      TextView filesButton = ViewBindings.findChildViewById(rootView, id);
      if (filesButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      TextView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.galleryRecyclerView;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendAttachmentsButton;
      RelativeLayout sendAttachmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAttachmentsButton == null) {
        break missingId;
      }

      // A Space takes up room but draws nothing; the binding still requires and exposes it.
      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Arguments match the constructor's positional order, and no checked view is left out.
      return new DialogChooseFilesBinding((LinearLayout) rootView, chooseFileContainer,
          counterOfSelectedItemsView, filesButton, galleryButton, galleryRecyclerView,
          sendAttachmentsButton, spaceView);
    }
    // This path is reached only after a break. getResourceName turns the stored id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
