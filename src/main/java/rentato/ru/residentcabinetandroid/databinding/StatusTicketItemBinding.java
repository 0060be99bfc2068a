package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import ea.c0_2;

import s1.a_2;

/**
 * Binds status_ticket_item; iconLay and notVisible are verified to exist but are not exposed.
 */
public final class StatusTicketItemBinding implements a_2 {
  public final RelativeLayout rootView;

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
  public final View b() {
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

  /**
   * Lookups run in this order, so the reported id is the first absent one, not every absent one.
   */
  public static StatusTicketItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.bottomDots;
      ImageView bottomDotsImage = (ImageView) c0_2.i(rootView, id);
      if (bottomDotsImage == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView descriptionView = (TextView) c0_2.i(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView iconImage = (ImageView) c0_2.i(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast to FrameLayout also fails if the view with this id has another type.
      id = R.ViewIds.iconLay;
      FrameLayout iconLay = (FrameLayout) c0_2.i(rootView, id);
      if (iconLay == null) {
        break missingId;
      }

      // Checked only for presence; dropping this id from the layout makes bind() throw.
      id = R.ViewIds.notVisible;
      View notVisible = c0_2.i(rootView, id);
      if (notVisible == null) {
        break missingId;
      }

      id = R.ViewIds.status;
      TextView statusView = (TextView) c0_2.i(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; only four child views are stored.
      return new StatusTicketItemBinding((RelativeLayout) rootView, bottomDotsImage,
          descriptionView, iconImage, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
