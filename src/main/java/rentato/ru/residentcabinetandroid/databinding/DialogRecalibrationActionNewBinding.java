/*
 * Binds the dialog_recalibration_action_new layout and exposes three MaterialButtons and two text
 * views. bind requires six children, including the LinearLayout tripleActionBlock1, which is
 * checked but not stored. It passes the other five children to the constructor along with the
 * root.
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

public final class DialogRecalibrationActionNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Set from the constructor's createTicketButton parameter, whose name differs from the field's.
   */
  @NonNull
  public final MaterialButton createTicket;

  @NonNull
  public final MaterialButton marketButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The three MaterialButton parameters share a type, as do the two TextViews, so the compiler
   * cannot catch a swapped argument; bind passes them in the declared order.
   */
  public DialogRecalibrationActionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton createTicketButton,
      @NonNull MaterialButton marketButton, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.createTicket = createTicketButton;
    this.marketButton = marketButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecalibrationActionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecalibrationActionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is attached by addView after
    // inflation, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_recalibration_action_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecalibrationActionNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // On a null result, break skips the constructor call and leaves id at the failing view's ID
    // for the error below.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.createTicket;
      // The layout ID createTicket is also the exposed field's name.
      MaterialButton createTicket = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createTicket == null) {
        break missingId;
      }

      id = R.id.marketButton;
      MaterialButton marketButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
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

      // tripleActionBlock1 must be present for bind to succeed, though the binding does not hold
      // it.
      id = R.id.tripleActionBlock1;
      LinearLayout tripleActionBlock1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripleActionBlock1 == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order.
      return new DialogRecalibrationActionNewBinding((ConstraintLayout) rootView, cancelButton,
          createTicket, marketButton, subtitleView, titleView);
    }
    // For example, a layout missing both marketButton and tripleActionBlock1 reports only
    // marketButton, the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
