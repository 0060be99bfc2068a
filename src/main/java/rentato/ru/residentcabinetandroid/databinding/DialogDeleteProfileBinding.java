/*
 * Gives typed access to the delete-profile dialog's cancel button, agreement switch and delete
 * button, laid out under a CoordinatorLayout root. inflate builds dialog_delete_profile and passes
 * its root to bind, which finds the three children by id in order and throws a
 * NullPointerException naming the first missing one. The root is not looked up by id. bind casts
 * the view it is given and stores it twice, as rootView and as coordinatorLayout, so both fields
 * hold the same object.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogDeleteProfileBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Declared as Button, so bind's cast accepts any Button subclass, while deleteProfileButton's
   * cast requires an AppCompatButton or a subclass.
   */
  public final Button cancelDeleteProfileButton;

  public final SwitchCompat deleteProfileAgreementSwitch;

  public final AppCompatButton deleteProfileButton;

  // The root layout again, exposed under its own field
  public final CoordinatorLayout coordinatorLayout;

  public DialogDeleteProfileBinding(CoordinatorLayout rootView,
      Button cancelDeleteProfileButton,
      SwitchCompat deleteProfileAgreementSwitch,
      AppCompatButton deleteProfileButton, CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.cancelDeleteProfileButton = cancelDeleteProfileButton;
    this.deleteProfileAgreementSwitch = deleteProfileAgreementSwitch;
    this.deleteProfileButton = deleteProfileButton;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogDeleteProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the coordinator root itself; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_delete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteProfileBinding bind(View rootView) {
    int id;
    // A missing child breaks out with id holding its id, which the lines after the block turn into
    // the error message.
    missingId: {
      id = R.id.cancelDeleteProfileButton;
      Button cancelDeleteProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteProfileButton == null) {
        break missingId;
      }

      id = R.id.deleteProfileAgreementSwitch;
      SwitchCompat deleteProfileAgreementSwitch =
          (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileAgreementSwitch == null) {
        break missingId;
      }

      id = R.id.deleteProfileButton;
      AppCompatButton deleteProfileButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      // No lookup happens for the root: a root that is not a CoordinatorLayout fails here with
      // ClassCastException, not with the missing-id exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      return new DialogDeleteProfileBinding(coordinatorLayout,
          cancelDeleteProfileButton, deleteProfileAgreementSwitch, deleteProfileButton,
          coordinatorLayout);
    }
    // Only reached through a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
