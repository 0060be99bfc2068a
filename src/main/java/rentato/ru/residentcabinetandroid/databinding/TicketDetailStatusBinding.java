/*
 * Binds the ticket detail status block: title and description text plus a statuses text view. bind
 * treats the root itself as the LinearLayout field layout. It then resolves status_description,
 * status_title and statuses_btn in that order, throwing with the first missing id's name. The
 * binding's rootView and layout fields point to the same view.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TicketDetailStatusBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root in bind, not from a child lookup.
   */
  public final LinearLayout layout;

  public final TextView statusDescriptionView;

  public final TextView statusTitleView;

  /**
   * Declared as TextView, so the statuses_btn element must be a TextView or subclass for the cast
   * in bind to succeed.
   */
  public final TextView statusesButton;

  public TicketDetailStatusBinding(LinearLayout rootView, LinearLayout layout,
      TextView statusDescriptionView, TextView statusTitleView,
      TextView statusesButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.statusDescriptionView = statusDescriptionView;
    this.statusTitleView = statusTitleView;
    this.statusesButton = statusesButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TicketDetailStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketDetailStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketDetailStatusBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException even
      // when every child is present.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.status_description;
      TextView statusDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionView == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitleView == null) {
        break missingId;
      }

      id = R.id.statuses_btn;
      TextView statusesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusesButton == null) {
        break missingId;
      }

      return new TicketDetailStatusBinding((LinearLayout) rootView, layout, statusDescriptionView,
          statusTitleView, statusesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
