/*
 * Binds a ticket progress row with an icon, status text and the layout that wraps it. inflate
 * creates the row, and bind resolves bottomDots, icon, iconLay, status and statusLay in turn. If
 * any is missing the method throws with that id's resource name. Otherwise it returns a binding
 * holding the root RelativeLayout, icon, status text and status layout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatusTicketProgressItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView iconImage;

  public final TextView statusView;

  /**
   * Kept as LinearLayout, so the statusLay element in the layout must be a LinearLayout or bind
   * fails on the cast.
   */
  public final LinearLayout statusLayout;

  public StatusTicketProgressItemBinding(RelativeLayout rootView,
      ImageView iconImage, TextView statusView,
      LinearLayout statusLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.statusView = statusView;
    this.statusLayout = statusLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static StatusTicketProgressItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatusTicketProgressItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_ticket_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusTicketProgressItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // bottomDots is looked up first and is required, so a row layout without it can never bind,
    // whatever the other ids.
    missingId: {
      id = R.id.bottomDots;
      ImageView bottomDotsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDotsImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // iconLay is checked as a FrameLayout between icon and status; a missing iconLay is reported
      // before status is looked up.
      id = R.id.iconLay;
      FrameLayout iconLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLay == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.statusLay;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new StatusTicketProgressItemBinding((RelativeLayout) rootView, iconImage, statusView,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
