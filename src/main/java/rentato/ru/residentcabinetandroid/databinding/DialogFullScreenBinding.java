/*
 * Binds the dialog_full_screen layout: a FrameLayout root, a view with id full_screen_outside and
 * a CardView with id full_screen_root. inflate passes the inflated root to bind, which checks both
 * ids in order and throws a NullPointerException naming the first missing one.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogFullScreenBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  public final View fullScreenOutside;

  public final CardView fullScreenRoot;

  public DialogFullScreenBinding(FrameLayout rootView,
      View fullScreenOutside, CardView fullScreenRoot) {
    this.rootView = rootView;
    this.fullScreenOutside = fullScreenOutside;
    this.fullScreenRoot = fullScreenRoot;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogFullScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFullScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFullScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.full_screen_outside;
      // No cast is applied, so a view of any type under this id passes the check.
      View fullScreenOutside = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenOutside == null) {
        break missingId;
      }

      id = R.id.full_screen_root;
      // Cast to CardView, so a view of another type under this id throws ClassCastException.
      CardView fullScreenRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenRoot == null) {
        break missingId;
      }

      return new DialogFullScreenBinding((FrameLayout) rootView, fullScreenOutside, fullScreenRoot);
    }
    // Only reached after a break; the message names full_screen_outside or full_screen_root,
    // whichever was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
