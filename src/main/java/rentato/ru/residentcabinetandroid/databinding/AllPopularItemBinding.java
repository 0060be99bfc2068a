/*
 * Inflates or wraps the all_popular_item layout, exposing its RelativeLayout root, a
 * RefferalMarketplaceView, a subtitle and a title TextView, and a SumMarketplaceView. bind
 * resolves the children in the order refferalIcon, space, subTitle, sum, title and throws at the
 * first one it cannot find. Otherwise it passes the found views to the constructor, with the root
 * also serving as containerLayout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.RefferalMarketplaceView;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.SumMarketplaceView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AllPopularItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under the refferalIcon id, although the field is named referralView.
   */
  @NonNull
  public final RefferalMarketplaceView referralView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final SumMarketplaceView sumView;

  @NonNull
  public final TextView titleView;

  public AllPopularItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RefferalMarketplaceView referralView, @NonNull RelativeLayout containerLayout,
      @NonNull TextView subTitleView, @NonNull SumMarketplaceView sumView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.referralView = referralView;
    this.containerLayout = containerLayout;
    this.subTitleView = subTitleView;
    this.sumView = sumView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; addView below is the one place the view
    // joins it.
    View root = inflater.inflate(R.layout.all_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPopularItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refferalIcon;
      // findChildViewById returns a view typed to the receiving variable, so a view with this id
      // but of another class fails with ClassCastException rather than the missing-view error.
      RefferalMarketplaceView referralView = ViewBindings.findChildViewById(rootView, id);
      if (referralView == null) {
        break missingId;
      }

      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.space;
      // The FrameLayout with the space id must be present, but it is not kept.
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.sum;
      SumMarketplaceView sumView = ViewBindings.findChildViewById(rootView, id);
      if (sumView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AllPopularItemBinding((RelativeLayout) rootView, referralView, containerLayout,
          subTitleView, sumView, titleView);
    }
    // With refferalIcon, space and subTitle found but sum absent, id is the sum id here and the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
