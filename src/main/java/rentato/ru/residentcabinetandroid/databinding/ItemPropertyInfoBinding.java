/*
 * Inflates item_property_info and exposes three text views from it, the two address lines and the
 * billing number, alongside the RelativeLayout root. bind looks up four children in order. Three
 * are kept in final fields, while the divider only has to exist. Any missing ID ends the sequence
 * with a NullPointerException naming it.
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

public final class ItemPropertyInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each of these fields is filled by bind from a lookup that has already passed its null check,
   * which is what backs the NonNull annotation.
   */
  @NonNull
  public final TextView addressSubtitleView;

  @NonNull
  public final TextView addressTitleView;

  @NonNull
  public final TextView billingNumberView;

  public ItemPropertyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressSubtitleView, @NonNull TextView addressTitleView,
      @NonNull TextView billingNumberView) {
    this.rootView = rootView;
    this.addressSubtitleView = addressSubtitleView;
    this.addressTitleView = addressTitleView;
    this.billingNumberView = billingNumberView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Through the single-argument overload parent is null, so the root gets no layout params from
    // a parent.
    View root = inflater.inflate(R.layout.item_property_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressSubtitleView;
      TextView addressSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressSubtitleView == null) {
        break missingId;
      }

      id = R.id.addressTitleView;
      TextView addressTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTitleView == null) {
        break missingId;
      }

      id = R.id.billingNumberView;
      TextView billingNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingNumberView == null) {
        break missingId;
      }

      // littleDivider must be present for bind to succeed, but it is not passed to the
      // constructor.
      id = R.id.littleDivider;
      View littleDivider = ViewBindings.findChildViewById(rootView, id);
      if (littleDivider == null) {
        break missingId;
      }

      return new ItemPropertyInfoBinding((RelativeLayout) rootView, addressSubtitleView,
          addressTitleView, billingNumberView);
    }
    // For example, with billingNumberView absent, the lookups stop after the third one and the
    // message ends with the resource name of R.id.billingNumberView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
