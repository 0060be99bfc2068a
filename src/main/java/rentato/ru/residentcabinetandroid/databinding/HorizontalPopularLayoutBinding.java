/*
 * Binds horizontal_popular_layout: a FrameLayout root containing an all_popular text, an
 * EmptyMainPopularsView placeholder, a popular_layout RelativeLayout and the popularRv list. bind
 * requires those four plus title, in that order, and throws naming the first absent one. title
 * must be present, but the binding has no field for it.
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
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.EmptyMainPopularsView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HorizontalPopularLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView allPopular;

  @NonNull
  public final EmptyMainPopularsView placeholderView;

  @NonNull
  public final RelativeLayout popularLayout;

  @NonNull
  public final RecyclerView popularRv;

  /**
   * bind maps the snake-case ids all_popular and popular_layout to the camel-case fields
   * allPopular and popularLayout.
   */
  public HorizontalPopularLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allPopular, @NonNull EmptyMainPopularsView placeholderView,
      @NonNull RelativeLayout popularLayout, @NonNull RecyclerView popularRv) {
    this.rootView = rootView;
    this.allPopular = allPopular;
    this.placeholderView = placeholderView;
    this.popularLayout = popularLayout;
    this.popularRv = popularRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalPopularLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalPopularLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_popular_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalPopularLayoutBinding bind(@NonNull View rootView) {
    // id holds the id under search at each step, so a break reports exactly that child.
    int id;
    missingId: {
      id = R.id.all_popular;
      TextView allPopular = ViewBindings.findChildViewById(rootView, R.id.all_popular);
      if (allPopular == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      // A placeholderView match that is not an EmptyMainPopularsView fails with ClassCastException
      // at this assignment, not with the missing-view error.
      EmptyMainPopularsView placeholderView = ViewBindings.findChildViewById(rootView, R.id.placeholderView);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.popular_layout;
      RelativeLayout popularLayout = ViewBindings.findChildViewById(rootView, R.id.popular_layout);
      if (popularLayout == null) {
        break missingId;
      }

      id = R.id.popularRv;
      RecyclerView popularRv = ViewBindings.findChildViewById(rootView, R.id.popularRv);
      if (popularRv == null) {
        break missingId;
      }

      // The root cast happens after popularRv is found, and its result becomes rootView.
      FrameLayout nullPointerExceptionRootView = (FrameLayout) rootView;

      id = R.id.title;
      // title is checked only for presence; the constructor below takes no title argument.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new HorizontalPopularLayoutBinding(nullPointerExceptionRootView, allPopular, placeholderView,
          popularLayout, popularRv);
    }
    // Example: if popular_layout is missing, id is R.id.popular_layout and the message ends with
    // its full resource name. In that case popularRv and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
