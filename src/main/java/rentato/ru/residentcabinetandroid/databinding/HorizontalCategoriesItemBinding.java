/*
 * Wraps horizontal_categories_item, a RelativeLayout row combining an arrow image, the custom
 * RefferalMarketplaceView and SumMarketplaceView, and title and subtitle texts. bind walks six
 * required children: arrow, refferalIcon, space, subTitle, sum and title. It builds the binding
 * only when every one is found; otherwise the first missing child's resource name goes into a
 * NullPointerException. space must exist but is not exposed, and layout is the root cast to
 * RelativeLayout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.RefferalMarketplaceView;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.SumMarketplaceView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HorizontalCategoriesItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RefferalMarketplaceView refferalIcon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SumMarketplaceView sum;

  @NonNull
  public final TextView title;

  /**
   * Takes the root twice, as rootView and as layout. bind supplies the same RelativeLayout for
   * both.
   */
  public HorizontalCategoriesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull RefferalMarketplaceView refferalIcon,
      @NonNull RelativeLayout layout, @NonNull TextView subTitle, @NonNull SumMarketplaceView sum,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.refferalIcon = refferalIcon;
    this.layout = layout;
    this.subTitle = subTitle;
    this.sum = sum;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment, while the parent is still handed to the inflater for
    // layout params.
    View root = inflater.inflate(R.layout.horizontal_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCategoriesItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, which is what lets the code after the block report the
    // right child.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.refferalIcon;
      // The lookup is typed by its target variable. A match whose class is not
      // RefferalMarketplaceView fails with ClassCastException rather than the missing-view error.
      RefferalMarketplaceView refferalIcon = ViewBindings.findChildViewById(rootView, R.id.refferalIcon);
      if (refferalIcon == null) {
        break missingId;
      }

      RelativeLayout nullPointerExceptionLayout = (RelativeLayout) rootView;

      id = R.id.space;
      // space is checked for presence only; the binding keeps no field for it.
      FrameLayout space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sum;
      SumMarketplaceView sum = ViewBindings.findChildViewById(rootView, R.id.sum);
      if (sum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new HorizontalCategoriesItemBinding((RelativeLayout) rootView, arrow, refferalIcon,
          nullPointerExceptionLayout, subTitle, sum, title);
    }
    // Example: with arrow and refferalIcon present but space absent, id is R.id.space and the
    // thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
