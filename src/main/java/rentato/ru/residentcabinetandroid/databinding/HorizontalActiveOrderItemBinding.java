/*
 * Wraps horizontal_active_order_item, a CardView root with price, subTitle and title text views.
 * bind checks the three children in that order and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name. Otherwise it passes the children, along
 * with the cast root, to the constructor.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HorizontalActiveOrderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public HorizontalActiveOrderItemBinding(@NonNull CardView rootView, @NonNull TextView price,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalActiveOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalActiveOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. attachToParent controls the addView
    // below.
    View root = inflater.inflate(R.layout.horizontal_active_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalActiveOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      // The cast runs only after price has been found. A root that is not a CardView throws
      // ClassCastException here, while a wrong-type root that is also missing price gets the
      // missing-view error instead.
      CardView nullPointerExceptionRootView = (CardView) rootView;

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

      return new HorizontalActiveOrderItemBinding(nullPointerExceptionRootView, price,
          subTitle, title);
    }
    // For example, a card lacking subTitle leaves id at R.id.subTitle, so the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
