/*
 * Binds the marketplace sum view: a FrameLayout root holding one price TextView, which bind finds
 * under R.id.priceView. A missing priceView throws with its resource name.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SumMarketplaceViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView priceView;

  public SumMarketplaceViewBinding(FrameLayout rootView, TextView priceView) {
    this.rootView = rootView;
    this.priceView = priceView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SumMarketplaceViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach; addView adds the root afterwards, so bind always gets the layout
   * root rather than the parent.
   */
  public static SumMarketplaceViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sum_marketplace_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SumMarketplaceViewBinding bind(View rootView) {
    // Checked before the root cast, so a missing price view is reported even if the root is not a
    // FrameLayout.
    TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, R.id.priceView);
    if (priceView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.priceView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SumMarketplaceViewBinding((FrameLayout) rootView, priceView);
  }
}
