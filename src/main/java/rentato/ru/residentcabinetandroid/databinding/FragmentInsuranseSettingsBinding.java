/*
 * Binds the insurance settings screen layout, giving typed access to thirteen members under a
 * FrameLayout root. One of them is an included loader block wrapped in its own
 * ProgressBarLayoutBlueBinding. inflate creates the tree and passes it to bind, which looks up
 * each ID in turn, stops at the first absent one and otherwise builds the binding in a single
 * constructor call. Fields are final and set once in the constructor, so a binding always reflects
 * the tree it was built from and cannot be repointed.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.ErrorDetailAccount;
import rentato.ru.residentcabinetandroid.view.main.settings.custom.InsuranceSettingsLayout;
import rentato.ru.residentcabinetandroid.view.main.settings.custom.InsuranceSettingsMoeLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the fragment_insuranse_settings layout.
 */
public final class FragmentInsuranseSettingsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView address;

  public final RelativeLayout addressLay;

  public final ImageButton arrowBackSettings;

  public final InsuranceSettingsLayout daysCustom;

  public final ErrorDetailAccount errorLayout;

  public final InsuranceSettingsMoeLayout insuranceMoe;

  public final TextView insuranceTitle;

  public final TextView insurerInfo;

  /**
   * Not a view but the binding of the included progress layout. The included layout's views are
   * reached through this object rather than through a raw view.
   */
  public final ProgressBarLayoutBlueBinding loader;

  public final ImageView menu;

  public final TextView region;

  public final TextView stateInsuranceTitle;

  public final TextView stateInsuranceTitleMoe;

  /**
   * Parameter order must match the order of bind's single call. bind calls this only after every
   * lookup succeeds, so each argument it passes is non-null.
   */
  public FragmentInsuranseSettingsBinding(FrameLayout rootView,
      TextView address, RelativeLayout addressLay,
      ImageButton arrowBackSettings, InsuranceSettingsLayout daysCustom,
      ErrorDetailAccount errorLayout, InsuranceSettingsMoeLayout insuranceMoe,
      TextView insuranceTitle, TextView insurerInfo,
      ProgressBarLayoutBlueBinding loader, ImageView menu,
      TextView region, TextView stateInsuranceTitle,
      TextView stateInsuranceTitleMoe) {
    this.rootView = rootView;
    this.address = address;
    this.addressLay = addressLay;
    this.arrowBackSettings = arrowBackSettings;
    this.daysCustom = daysCustom;
    this.errorLayout = errorLayout;
    this.insuranceMoe = insuranceMoe;
    this.insuranceTitle = insuranceTitle;
    this.insurerInfo = insurerInfo;
    this.loader = loader;
    this.menu = menu;
    this.region = region;
    this.stateInsuranceTitle = stateInsuranceTitle;
    this.stateInsuranceTitleMoe = stateInsuranceTitleMoe;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentInsuranseSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInsuranseSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so the method still returns this layout's root.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_insuranse_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInsuranseSettingsBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLay;
      RelativeLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.arrow_back_settings;
      ImageButton arrowBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackSettings == null) {
        break missingId;
      }

      id = R.id.days_custom;
      InsuranceSettingsLayout daysCustom = ViewBindings.findChildViewById(rootView, id);
      if (daysCustom == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ErrorDetailAccount errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.insuranceMoe;
      InsuranceSettingsMoeLayout insuranceMoe = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMoe == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.insurerInfo;
      TextView insurerInfo = ViewBindings.findChildViewById(rootView, id);
      if (insurerInfo == null) {
        break missingId;
      }

      // The loader is first found as a plain View so that its absence check and error message work
      // like the others. Only once found is it handed to ProgressBarLayoutBlueBinding.bind.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, rather than through the
      // missing-ID message below.
      ProgressBarLayoutBlueBinding binding_loader = ProgressBarLayoutBlueBinding.bind(loader);

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.stateInsuranceTitle;
      TextView stateInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.stateInsuranceTitleMoe;
      TextView stateInsuranceTitleMoe = ViewBindings.findChildViewById(rootView, id);
      if (stateInsuranceTitleMoe == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout. The nested binding,
      // not the raw loader view, is what gets stored.
      return new FragmentInsuranseSettingsBinding((FrameLayout) rootView, address, addressLay,
          arrowBackSettings, daysCustom, errorLayout, insuranceMoe, insuranceTitle, insurerInfo,
          binding_loader, menu, region, stateInsuranceTitle, stateInsuranceTitleMoe);
    }
    // id names the lookup that failed. For example, if every view through insurerInfo is present
    // but the loader include is absent, the message carries the resource name of R.id.loader and
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
