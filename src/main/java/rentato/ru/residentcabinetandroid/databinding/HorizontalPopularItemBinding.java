/*
 * Wraps horizontal_popular_item: a FrameLayout root containing a CardView called rootCard, plus
 * linkIcon, price, subTitle and title. bind looks up these five children in a fixed order. It
 * either returns a binding holding them, with layout set to the root itself, or throws naming the
 * first child not found. rootView and rootCard are different views: the card is a descendant
 * located by id.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HorizontalPopularItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView price;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * rootView and layout receive the same FrameLayout from bind, while rootCard is a separate
   * child.
   */
  public HorizontalPopularItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView linkIcon,
      @NonNull TextView price, @NonNull CardView rootCard, @NonNull FrameLayout layout,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.linkIcon = linkIcon;
    this.price = price;
    this.rootCard = rootCard;
    this.layout = layout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.horizontal_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalPopularItemBinding bind(@NonNull View rootView) {
    // Checks run in the order linkIcon, price, rootCard, subTitle, title, and id tracks the one
    // being sought.
    int id;
    missingId: {
      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, R.id.linkIcon);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.rootCard;
      // findChildViewById searches only beneath the root, so rootCard must be a descendant; the
      // root itself never matches this id.
      CardView rootCard = ViewBindings.findChildViewById(rootView, R.id.rootCard);
      if (rootCard == null) {
        break missingId;
      }

      // The cast comes after rootCard is found. A root that is not a FrameLayout throws
      // ClassCastException only if linkIcon, price and rootCard all exist.
      FrameLayout nullPointerExceptionLayout = (FrameLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new HorizontalPopularItemBinding((FrameLayout) rootView, linkIcon, price, rootCard,
          nullPointerExceptionLayout, subTitle, title);
    }
    // Example: an item with every child except title throws with the resource name of R.id.title
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
