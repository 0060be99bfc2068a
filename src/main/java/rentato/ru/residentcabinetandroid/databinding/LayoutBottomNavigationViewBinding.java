/*
 * Wraps the bottom navigation layout in a view binding whose only field is the root
 * ConstraintLayout. Either inflate overload inflates the layout and hands the new view to bind.
 * bind then looks up a fixed list of 22 child ids in order and throws as soon as one is absent, so
 * a returned binding shows the whole menu tree is present. The children it finds are only checked
 * and are not kept in the binding.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutBottomNavigationViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the only view this binding holds; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root as given without checking its children, so bind is the path that verifies the
   * layout.
   */
  public LayoutBottomNavigationViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater builds layout params from the parent yet
    // returns the inflated view itself rather than the parent, which is what bind needs as its
    // root.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationViewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block at the first absent view, and the order is
    // fixed: if both paymentMenuItem and topDivider are missing, the error names paymentMenuItem.
    missingId: {
      id = R.id.bannerMarkerIconView;
      // The result serves only as a presence check, but the cast still throws ClassCastException
      // if the view under this id is not an ImageView.
      ImageView bannerMarkerIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerMarkerIconView == null) {
        break missingId;
      }

      id = R.id.mainNavContainer;
      LinearLayout mainNavContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainNavContainer == null) {
        break missingId;
      }

      id = R.id.marketplaceMenuItem;
      LinearLayout marketplaceMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (marketplaceMenuItem == null) {
        break missingId;
      }

      id = R.id.marketplaceMenuItemIcon;
      ImageView marketplaceMenuItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (marketplaceMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.marketplaceMenuItemTitle;
      TextView marketplaceMenuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketplaceMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.myAddressItem;
      RelativeLayout myAddressItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (myAddressItem == null) {
        break missingId;
      }

      id = R.id.myAddressMenuItemIcon;
      ImageView myAddressMenuItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myAddressMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.myAddressMenuItemTitle;
      TextView myAddressMenuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAddressMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.paymentMenuItem;
      LinearLayout paymentMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentMenuItem == null) {
        break missingId;
      }

      id = R.id.paymentMenuItemIcon;
      ImageView paymentMenuItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.paymentMenuItemTitle;
      TextView paymentMenuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.profileMenuItem;
      LinearLayout profileMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileMenuItem == null) {
        break missingId;
      }

      id = R.id.profileMenuItemIcon;
      ImageView profileMenuItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.profileMenuItemTitle;
      TextView profileMenuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.readingsMenuItem;
      LinearLayout readingsMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (readingsMenuItem == null) {
        break missingId;
      }

      id = R.id.readingsMenuItemIcon;
      ImageView readingsMenuItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readingsMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.readingsMenuItemTitle;
      TextView readingsMenuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readingsMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.supportMarkerIconView;
      ImageView supportMarkerIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supportMarkerIconView == null) {
        break missingId;
      }

      id = R.id.supportMenuItem;
      RelativeLayout supportMenuItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (supportMenuItem == null) {
        break missingId;
      }

      id = R.id.supportMenuItemIcon;
      ImageView supportMenuItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supportMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.supportMenuItemTitle;
      TextView supportMenuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // topDivider is looked up as a plain View, so a view of any type satisfies this check.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a view of another type fails this cast even
      // when every child is present.
      return new LayoutBottomNavigationViewBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // paymentMenuItemIcon is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
