/*
 * Binds the dialog_support layout and exposes its LinearLayout root and two text views. bind finds
 * phoneSupport, casts the root, then finds writeSupport, and builds the binding only if both
 * children exist.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from layout ID phoneSupport; writeSupportView likewise comes from writeSupport.
   */
  @NonNull
  public final TextView phoneSupportView;

  @NonNull
  public final TextView writeSupportView;

  public DialogSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneSupportView,
      @NonNull TextView writeSupportView) {
    this.rootView = rootView;
    this.phoneSupportView = phoneSupportView;
    this.writeSupportView = writeSupportView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.phoneSupport;
      TextView phoneSupportView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneSupportView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after
      // phoneSupport has been found.
      LinearLayout supportDialogRootView = (LinearLayout) rootView;

      id = R.id.writeSupport;
      TextView writeSupportView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeSupportView == null) {
        break missingId;
      }

      return new DialogSupportBinding(supportDialogRootView, phoneSupportView, writeSupportView);
    }
    // Reached through the break with id on the missing view: phoneSupport's ID if it is absent,
    // otherwise writeSupport's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
