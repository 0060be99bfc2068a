/*
 * Binds a layout rooted in a RelativeLayout and exposes only that root. bind still requires a
 * TextView child with id some_id. It looks that child up, discards it, and throws a
 * NullPointerException naming some_id when it is missing.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InsuranceMoeSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public InsuranceMoeSettingsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMoeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceMoeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root rather than parent. Attaching is done explicitly, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.insurance_moe_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMoeSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.some_id;
      // The cast also means a non-TextView under some_id throws ClassCastException before the null
      // check.
      TextView someId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      // Each call returns a fresh wrapper; nothing is cached across binds.
      return new InsuranceMoeSettingsBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
