/*
 * Binds the refferal_marketplace_view layout, a RelativeLayout with a price TextView and an icon.
 * inflate creates the tree and defers to bind, which requires both children and exposes only the
 * price view.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RefferalMarketplaceViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView priceView;

  public RefferalMarketplaceViewBinding(RelativeLayout rootView, TextView priceView) {
    this.rootView = rootView;
    this.priceView = priceView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RefferalMarketplaceViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefferalMarketplaceViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only sizes the view from the parent's layout params. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.refferal_marketplace_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefferalMarketplaceViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, R.id.priceView);
      if (priceView == null) {
        break missingId;
      }

      // The icon must be present for binding to succeed, though no field keeps it.
      id = R.id.referralIcon;
      ImageView referralIcon = ViewBindings.findChildViewById(rootView, R.id.referralIcon);
      if (referralIcon == null) {
        break missingId;
      }

      return new RefferalMarketplaceViewBinding((RelativeLayout) rootView, priceView);
    }
    // Reached only when a lookup breaks out. id still holds the id of that lookup, so the message
    // names, for instance, package:id/referralIcon when only the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
