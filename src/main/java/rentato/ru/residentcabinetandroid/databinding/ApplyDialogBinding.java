/*
 * Inflates or wraps the apply_dialog layout and keeps only its ConstraintLayout root. bind
 * requires apply and cancel Buttons plus subTitle and title TextViews under the root, and throws
 * with the name of the first missing one. It then discards them, so callers must find those views
 * themselves through getRoot.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ApplyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ApplyDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated dialog root rather than the
    // parent.
    View root = inflater.inflate(R.layout.apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_action;
      Button applyAction = ViewBindings.findChildViewById(rootView, id);
      if (applyAction == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      Button cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Casting at this point means a non-ConstraintLayout root fails only after the first three
      // lookups succeed.
      ConstraintLayout applyDialogRootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ApplyDialogBinding(applyDialogRootLayout);
    }
    // For example, if both buttons are found but subTitle is missing, id stays on subTitle and
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
