/*
 * Binds the dialog_service_provider layout and exposes six text views: the service provider's name
 * and address, and title and phone value pairs for the dispatcher and for support. bind finds each
 * child, casts the root to LinearLayout partway through, and hands all of them to the constructor.
 * Both inflate overloads pass their tree to bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogServiceProviderBinding implements ViewBinding {
  /**
   * Same object as the view bind was given, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dispatcherPhoneValueView;

  @NonNull
  public final TextView dispatcherTitleView;

  @NonNull
  public final TextView serviceProviderAddressView;

  @NonNull
  public final TextView serviceProviderNameView;

  @NonNull
  public final TextView supportPhoneValueView;

  @NonNull
  public final TextView supportTitleView;

  /**
   * All six children are TextViews, so the compiler cannot catch a swapped pair; bind passes them
   * in this declared order.
   */
  public DialogServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dispatcherPhoneValueView, @NonNull TextView dispatcherTitleView,
      @NonNull TextView serviceProviderAddressView, @NonNull TextView serviceProviderNameView,
      @NonNull TextView supportPhoneValueView, @NonNull TextView supportTitleView) {
    this.rootView = rootView;
    this.dispatcherPhoneValueView = dispatcherPhoneValueView;
    this.dispatcherTitleView = dispatcherTitleView;
    this.serviceProviderAddressView = serviceProviderAddressView;
    this.serviceProviderNameView = serviceProviderNameView;
    this.supportPhoneValueView = supportPhoneValueView;
    this.supportTitleView = supportTitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root for bind. When
    // attaching is requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceProviderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A break leaves id on the first ID whose lookup returned null and skips the rest of the
    // block.
    missingId: {
      id = R.id.dispatcherPhoneValueView;
      TextView dispatcherPhoneValueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dispatcherPhoneValueView == null) {
        break missingId;
      }

      id = R.id.dispatcherTitleView;
      TextView dispatcherTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dispatcherTitleView == null) {
        break missingId;
      }

      id = R.id.serviceProviderAddressView;
      TextView serviceProviderAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderAddressView == null) {
        break missingId;
      }

      // The cast runs after three successful lookups, so a missing dispatcher or address view is
      // reported before any ClassCastException from a root that is not a LinearLayout.
      LinearLayout serviceProviderDialogRootView = (LinearLayout) rootView;

      id = R.id.serviceProviderNameView;
      TextView serviceProviderNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderNameView == null) {
        break missingId;
      }

      id = R.id.supportPhoneValueView;
      TextView supportPhoneValueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneValueView == null) {
        break missingId;
      }

      id = R.id.supportTitleView;
      TextView supportTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportTitleView == null) {
        break missingId;
      }

      return new DialogServiceProviderBinding(serviceProviderDialogRootView, dispatcherPhoneValueView,
          dispatcherTitleView, serviceProviderAddressView, serviceProviderNameView,
          supportPhoneValueView, supportTitleView);
    }
    // For example, without supportPhoneValueView and supportTitleView, the message names
    // supportPhoneValueView, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
