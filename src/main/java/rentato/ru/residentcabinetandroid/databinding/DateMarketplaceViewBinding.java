/*
 * Exposes the two text views of date_marketplace_view, a date field and a time field under a
 * RelativeLayout root. bind requires both and throws a NullPointerException naming the first one
 * it cannot find. The inflate overloads inflate the layout and delegate to bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DateMarketplaceViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView dateView;

  public final TextView timeView;

  public DateMarketplaceViewBinding(RelativeLayout rootView, TextView dateView,
      TextView timeView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.timeView = timeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DateMarketplaceViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DateMarketplaceViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when requested, so bind always gets
    // the RelativeLayout root.
    View root = inflater.inflate(R.layout.date_marketplace_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateMarketplaceViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The date view is checked before the time view, so when both are missing only dateView is
      // reported.
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // dateView and timeView share the type TextView, so their positions in this call are not
      // checked by the compiler.
      return new DateMarketplaceViewBinding((RelativeLayout) rootView, dateView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
