/*
 * Binds the dialog_edit_meter_name layout's cancel button, text field and set-name button under a
 * ConstraintLayout root. It uses the same ids as DialogEditAddressNameBinding, but both buttons
 * are MaterialButton, so the layout must use that class or a subclass. inflate passes the inflated
 * root to bind, which checks four ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogEditMeterNameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A view under this id that is a plain Button, not a MaterialButton, makes bind throw
   * ClassCastException.
   */
  public final MaterialButton cancelDialogButton;

  public final EditText editMeterNameView;

  public final MaterialButton setNameButton;

  public DialogEditMeterNameBinding(ConstraintLayout rootView,
      MaterialButton cancelDialogButton, EditText editMeterNameView,
      MaterialButton setNameButton) {
    this.rootView = rootView;
    this.cancelDialogButton = cancelDialogButton;
    this.editMeterNameView = editMeterNameView;
    this.setNameButton = setNameButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogEditMeterNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEditMeterNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; addView attaches it only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_meter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEditMeterNameBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left at the failing id, which the
    // message after the block reports.
    missingId: {
      id = R.id.cancelDialogButton;
      MaterialButton cancelDialogButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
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

      // Checked after meterNumberView, so a missing meterNumberView is reported even when this
      // button is missing too.
      id = R.id.setNameButton;
      MaterialButton setNameButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (setNameButton == null) {
        break missingId;
      }

      return new DialogEditMeterNameBinding((ConstraintLayout) rootView, cancelDialogButton,
          editMeterNameView, setNameButton);
    }
    // Only reached after a break; getResourceName converts the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
