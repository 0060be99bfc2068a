/*
 * Binds the services_item layout, a RelativeLayout holding a title, a subtitle and a
 * SumMarketplaceView. bind, called directly or from inflate, checks that all three children exist
 * but exposes only the root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.SumMarketplaceView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ServicesItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public ServicesItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ServicesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServicesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServicesItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A view that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sum;
      // The lookup is typed as SumMarketplaceView, so the child with id sum must be that class or
      // a subtype, or the assignment throws ClassCastException.
      SumMarketplaceView sum = ViewBindings.findChildViewById(rootView, R.id.sum);
      if (sum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ServicesItemBinding(rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
