/*
 * Binds the settings screen layout. inflate builds fragment_settings, and bind finds each required
 * child by id under the FrameLayout root. The result exposes the menu rows, the name and id text
 * views, logout, placeholder and loader as final fields. bind looks up 26 ids in a fixed order and
 * throws on the first one that is absent. It keeps 17 of them plus the root; the other nine are
 * checked only for presence and then dropped.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; it is distinct from parentView, which is a ScrollView
   * found below it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView aboutAppContainer;

  @NonNull
  public final TextView addressManagementContainer;

  @NonNull
  public final TextView alarmContainer;

  @NonNull
  public final TextView arendaContainer;

  /**
   * Of the seven dividers bind checks, only divider5 and divider6 are kept as fields.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView insuranceManagementContainer;

  /**
   * A FrameLayout with its own id, separate from the root even though both have the same type.
   */
  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final ImageView logoutView;

  @NonNull
  public final TextView nameTexView;

  /**
   * Unlike the parentView or parentLayout of the other bindings here, this is a descendant found
   * by id, not the root itself.
   */
  @NonNull
  public final ScrollView parentView;

  @NonNull
  public final TextView paymentMethodContainer;

  @NonNull
  public final TextView personalDataContainer;

  @NonNull
  public final ImageView placeholderView;

  @NonNull
  public final TextView settingsIdText;

  @NonNull
  public final TextView settingsIdTitle;

  @NonNull
  public final TextView supportContainer;

  /**
   * Stores the 18 views as given, without checks. Argument order in bind must match this parameter
   * order: many parameters share the type TextView, so a swap would still compile and wire the
   * wrong views.
   */
  public FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutAppContainer, @NonNull TextView addressManagementContainer,
      @NonNull TextView alarmContainer, @NonNull TextView arendaContainer,
      @NonNull View divider5, @NonNull View divider6,
      @NonNull TextView insuranceManagementContainer, @NonNull FrameLayout loader,
      @NonNull ImageView logoutView, @NonNull TextView nameTexView, @NonNull ScrollView parentView,
      @NonNull TextView paymentMethodContainer, @NonNull TextView personalDataContainer,
      @NonNull ImageView placeholderView, @NonNull TextView settingsIdText,
      @NonNull TextView settingsIdTitle, @NonNull TextView supportContainer) {
    this.rootView = rootView;
    this.aboutAppContainer = aboutAppContainer;
    this.addressManagementContainer = addressManagementContainer;
    this.alarmContainer = alarmContainer;
    this.arendaContainer = arendaContainer;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.insuranceManagementContainer = insuranceManagementContainer;
    this.loader = loader;
    this.logoutView = logoutView;
    this.nameTexView = nameTexView;
    this.parentView = parentView;
    this.paymentMethodContainer = paymentMethodContainer;
    this.personalDataContainer = personalDataContainer;
    this.placeholderView = placeholderView;
    this.settingsIdText = settingsIdText;
    this.settingsIdTitle = settingsIdTitle;
    this.supportContainer = supportContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent to take layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still supplies layout params
    // before the manual addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id holding the id that failed, skipping the
    // constructor call.
    missingId: {
      id = R.id.aboutAppContainer;
      TextView aboutAppContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutAppContainer == null) {
        break missingId;
      }

      id = R.id.addressManagementContainer;
      TextView addressManagementContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressManagementContainer == null) {
        break missingId;
      }

      id = R.id.alarmContainer;
      TextView alarmContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alarmContainer == null) {
        break missingId;
      }

      id = R.id.arendaContainer;
      TextView arendaContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arendaContainer == null) {
        break missingId;
      }

      // backgroundView is not stored, but its absence still makes bind throw.
      id = R.id.backgroundView;
      ImageView backgroundView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Dividers 1, 11, 2, 3, 4 and 7 are checked the same way and dropped. Ids are visited as
      // divider1, divider11, divider2, so a layout lacking both divider11 and divider2 reports
      // divider11.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // divider5 and divider6 are the two dividers carried into fields.
      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.insuranceManagementContainer;
      TextView insuranceManagementContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceManagementContainer == null) {
        break missingId;
      }

      // The loader is cast to FrameLayout, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      id = R.id.loader;
      FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logoutView;
      ImageView logoutView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.nameTexView;
      TextView nameTexView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTexView == null) {
        break missingId;
      }

      // overlayView, like screenTitleView further down, only has to exist.
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Found by id and cast to ScrollView; it is a child of the root, not the root.
      id = R.id.parentView;
      ScrollView parentView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.paymentMethodContainer;
      TextView paymentMethodContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.personalDataContainer;
      TextView personalDataContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalDataContainer == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      ImageView placeholderView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.screenTitleView;
      TextView screenTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitleView == null) {
        break missingId;
      }

      // settingsIdText is checked before settingsIdTitle, so if both are absent the message names
      // settingsIdText.
      id = R.id.settingsIdText;
      TextView settingsIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsIdText == null) {
        break missingId;
      }

      id = R.id.settingsIdTitle;
      TextView settingsIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsIdTitle == null) {
        break missingId;
      }

      id = R.id.supportContainer;
      TextView supportContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all 26 lookups. A root of another type
      // with every child present therefore ends in ClassCastException rather than the missing-view
      // exception.
      return new FragmentSettingsBinding((FrameLayout) rootView, aboutAppContainer,
          addressManagementContainer, alarmContainer, arendaContainer, divider5, divider6,
          insuranceManagementContainer, loader, logoutView, nameTexView, parentView,
          paymentMethodContainer, personalDataContainer, placeholderView, settingsIdText,
          settingsIdTitle, supportContainer);
    }
    // The message ends with the resource name of the last id tried; for a missing supportContainer
    // that name ends in id/supportContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
