/*
 * Binds the dialog_rate_us layout after checking for two buttons, an illustration image, and title
 * and subtitle text views. The binding stores only the ConstraintLayout root, so callers reach the
 * buttons through getRoot(). Both inflate overloads finish in bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogRateUsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each null lookup leaves the block with id naming the missing view. The lookups run from
    // notNowButton to rateUsTitleView, so when several views are missing, the earliest in that
    // order is the one reported.
    missingId: {
      id = R.id.notNowButton;
      Button notNowButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.rateButton;
      Button rateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rateIllustration;
      ImageView rateIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateIllustration == null) {
        break missingId;
      }

      id = R.id.rateUsSubtitleView;
      TextView rateUsSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsSubtitleView == null) {
        break missingId;
      }

      id = R.id.rateUsTitleView;
      TextView rateUsTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsTitleView == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DialogRateUsBinding((ConstraintLayout) rootView);
    }
    // getResourceName expands the numeric ID into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
