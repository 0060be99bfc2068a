package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@link R.layout#main_category_item}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class MainCategoryItemBinding implements ViewBinding {
  /** The view this ViewBinding is associated with. It is the root view of the layout. */
  @NonNull public final MaterialCardView rootView;

  /**
   * The fields are bound from the IDs labelText, linkIcon, logo and referralLabel. Their names
   * differ from these resource names.
   */
  @NonNull public final TextView labelTextView;

  @NonNull public final ImageView linkIconView;

  @NonNull public final AppCompatImageView logoView;

  @NonNull public final LinearLayout referralLabelLayout;

  /** The reference to the root view of the layout. */
  @NonNull public final MaterialCardView cardView;

  @NonNull public final TextView titleView;

  public MainCategoryItemBinding(
      @NonNull MaterialCardView rootView,
      @NonNull TextView labelTextView,
      @NonNull ImageView linkIconView,
      @NonNull AppCompatImageView logoView,
      @NonNull LinearLayout referralLabelLayout,
      @NonNull MaterialCardView cardView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.linkIconView = linkIconView;
    this.logoView = logoView;
    this.referralLabelLayout = referralLabelLayout;
    this.cardView = cardView;
    this.titleView = titleView;
  }

  /** {@inheritDoc} */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * @param inflater The layout inflater used to inflate the view.
   * @return The newly created view binding object.
   */
  @NonNull
  public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater The layout inflater used to inflate the view.
   * @param root The root view, being used as a parent view of the newly created one.
   * @param attachToRoot {@code false} to return the newly created view without attaching it to root,
   *     {@code true} to attach the view to the root.
   * @return The newly created view binding object.
   * @throws NullPointerException If a resource for a null {@code ViewGroup} is used and {@code
   *     attachToRoot=true}.
   */
  @NonNull
  public static MainCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.main_category_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an existing view object in this layout to the {@link MainCategoryItemBinding} object.
   *
   * @param rootView A view that matches the layout of this binding object. It will be the root
   *     view in the binding object.
   * @return The newly created view binding object.
   */
  @NonNull
  public static MainCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child leaves the block with id set to that child's ID. No partial binding is
    // ever returned.
    missingId: {
      id = R.id.labelText;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkIconView == null) {
        break missingId;
      }

      id = R.id.logo;
      // logo must be an AppCompatImageView, not just an ImageView, or the cast fails.
      AppCompatImageView logoView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.referralLabel;
      LinearLayout referralLabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (referralLabelLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a MaterialCardView throws a
      // ClassCastException here, before title is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // title is looked up inside the card root.
      id = R.id.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // cardView is passed twice, as the root and as the cardView alias.
      return new MainCategoryItemBinding(cardView, labelTextView, linkIconView, logoView,
          referralLabelLayout, cardView, titleView);
    }
    // id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
