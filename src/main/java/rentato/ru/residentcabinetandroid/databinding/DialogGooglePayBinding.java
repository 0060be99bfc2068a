/*
 * Binds the dialog_google_pay layout's cancel button and use-Google-Pay button under a
 * ConstraintLayout root. inflate passes the inflated root to bind. bind checks five ids in order,
 * three of them banner views that it does not keep, and throws a NullPointerException naming the
 * first missing one. Only the two MaterialButton fields are reachable through the returned object.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogGooglePayBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton cancelView;

  public final MaterialButton useGooglePay;

  public DialogGooglePayBinding(ConstraintLayout rootView,
      MaterialButton cancelView, MaterialButton useGooglePay) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.useGooglePay = useGooglePay;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogGooglePayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGooglePayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_google_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGooglePayBinding bind(View rootView) {
    int id;
    // The banner and button checks alternate in this order: bannerSubtitleView, bannerTitleView,
    // cancelView, imageBannerView, useGooglePay. If both cancelView and imageBannerView are
    // missing, the error names cancelView.
    missingId: {
      // Banner views are required in the layout but not kept as fields
      id = R.id.bannerSubtitleView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.bannerTitleView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.cancelView;
      MaterialButton cancelView = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // imageBannerView is checked after cancelView, so it is reported only when both title views
      // and the cancel button are present.
      id = R.id.imageBannerView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.useGooglePay;
      MaterialButton useGooglePay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (useGooglePay == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogGooglePayBinding((ConstraintLayout) rootView, cancelView, useGooglePay);
    }
    // Reached only after a break; id still holds the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
