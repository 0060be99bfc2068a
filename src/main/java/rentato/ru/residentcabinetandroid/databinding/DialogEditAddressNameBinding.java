/*
 * Binds the dialog_edit_address_name layout's cancel button, text field and set-name button under
 * a ConstraintLayout root. inflate creates the view and passes the root to bind. bind checks four
 * ids in order, including meterNumberView, which it does not store, and throws a
 * NullPointerException naming the first absent one.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogEditAddressNameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Both buttons are typed as plain Button, so bind's casts accept any Button subclass found under
   * these ids.
   */
  public final Button cancelDialogButton;

  public final EditText editMeterNameView;

  public final Button setNameButton;

  public DialogEditAddressNameBinding(ConstraintLayout rootView,
      Button cancelDialogButton, EditText editMeterNameView,
      Button setNameButton) {
    this.rootView = rootView;
    this.cancelDialogButton = cancelDialogButton;
    this.editMeterNameView = editMeterNameView;
    this.setNameButton = setNameButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogEditAddressNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEditAddressNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root; it is added to parent only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_address_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEditAddressNameBinding bind(View rootView) {
    int id;
    // Lookups run cancelDialogButton, editMeterNameView, meterNumberView, setNameButton; if both
    // the text field and setNameButton are missing, the error names editMeterNameView because it
    // is checked first.
    missingId: {
      id = R.id.cancelDialogButton;
      Button cancelDialogButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogButton == null) {
        break missingId;
      }

      id = R.id.editMeterNameView;
      EditText editMeterNameView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editMeterNameView == null) {
        break missingId;
      }

      // Required in the layout but not kept as a field
      id = R.id.meterNumberView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.setNameButton;
      Button setNameButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setNameButton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogEditAddressNameBinding((ConstraintLayout) rootView, cancelDialogButton,
          editMeterNameView, setNameButton);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
