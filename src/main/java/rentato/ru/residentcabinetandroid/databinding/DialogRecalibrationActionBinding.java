/*
 * Binds the dialog_recalibration_action layout and checks for ten children: two LinearLayout
 * action blocks, six MaterialButtons, and title and subtitle text views. Only the ConstraintLayout
 * root is kept in the binding, so code that uses those children must find them through getRoot().
 * Both inflate overloads delegate to bind after inflating.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogRecalibrationActionBinding implements ViewBinding {
  /**
   * The only view kept; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public DialogRecalibrationActionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecalibrationActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes from the XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecalibrationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout root, which bind
    // needs. When attaching is requested, addView does it, and that call requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_recalibration_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecalibrationActionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The lookups go in a fixed order, from actionBlock to tripleActionBlock, and stop at the
    // first null, leaving id on that view.
    missingId: {
      id = R.id.actionBlock;
      LinearLayout actionBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBlock == null) {
        break missingId;
      }

      id = R.id.allDoneAction;
      MaterialButton allDoneAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (allDoneAction == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.makeTicketButton;
      MaterialButton makeTicketButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (makeTicketButton == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      MaterialButton notNowButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recalibrationExpiredAction;
      // The cast assumes the view found is a MaterialButton; a view of another type under this ID
      // throws ClassCastException.
      MaterialButton recalibrationExpiredAction =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (recalibrationExpiredAction == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tripleActionBlock;
      LinearLayout tripleActionBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripleActionBlock == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new DialogRecalibrationActionBinding((ConstraintLayout) rootView);
    }
    // For example, if okButton and titleView are both absent, id holds okButton's ID here, so the
    // message names only okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
