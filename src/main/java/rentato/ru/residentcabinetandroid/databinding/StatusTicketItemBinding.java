/*
 * Binds one ticket status row: a dots image, an icon, and description and status text. inflate
 * builds the row and calls bind. bind requires six descendants in the order bottomDots,
 * description, icon, iconLay, notVisible, status, and throws naming the first missing one.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatusTicketItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Typed ImageView here, whereas StatusOrderItemBinding reads bottomDots as a plain View, so the
   * two layouts may back the same id with different widgets.
   */
  public final ImageView bottomDotsImage;

  public final TextView descriptionView;

  public final ImageView iconImage;

  public final TextView statusView;

  public StatusTicketItemBinding(RelativeLayout rootView,
      ImageView bottomDotsImage, TextView descriptionView,
      ImageView iconImage, TextView statusView) {
    this.rootView = rootView;
    this.bottomDotsImage = bottomDotsImage;
    this.descriptionView = descriptionView;
    this.iconImage = iconImage;
    this.statusView = statusView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static StatusTicketItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatusTicketItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusTicketItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any step skips the constructor. For example, if icon and iconLay both resolve
    // but notVisible is absent, the message names notVisible.
    missingId: {
      id = R.id.bottomDots;
      ImageView bottomDotsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDotsImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // iconLay and notVisible must both exist for bind to succeed even though the constructor
      // takes neither.
      id = R.id.iconLay;
      FrameLayout iconLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLay == null) {
        break missingId;
      }

      id = R.id.notVisible;
      View notVisible = ViewBindings.findChildViewById(rootView, id);
      if (notVisible == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Casting to RelativeLayout means the layout's root element decides whether binding can
      // succeed at all.
      return new StatusTicketItemBinding((RelativeLayout) rootView, bottomDotsImage,
          descriptionView, iconImage, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
