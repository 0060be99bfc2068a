/*
 * Inflates or wraps the all_horizontal_categories_item layout and exposes its RelativeLayout root
 * together with an arrow icon, a referral icon and a title text. bind looks up the children one by
 * one, stops at the first absent id and throws with its resource name; otherwise it hands the
 * found views to the constructor. The root is stored twice, as rootView and as containerLayout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AllHorizontalCategoriesItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView referralIconView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView titleView;

  public AllHorizontalCategoriesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowView, @NonNull ImageView referralIconView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.referralIconView = referralIconView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllHorizontalCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters come from no parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllHorizontalCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_horizontal_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws even though the view has already joined
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AllHorizontalCategoriesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.referralIcon;
      ImageView referralIconView = ViewBindings.findChildViewById(rootView, id);
      if (referralIconView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-RelativeLayout root throws ClassCastException only
      // after arrow and referralIcon were found.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.space;
      // The Space must exist, but it is not stored in the binding.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AllHorizontalCategoriesItemBinding((RelativeLayout) rootView, arrowView,
          referralIconView, containerLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
