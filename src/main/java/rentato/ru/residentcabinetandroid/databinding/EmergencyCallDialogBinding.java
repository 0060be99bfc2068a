/*
 * Binds the emergency_call_dialog layout, whose LinearLayout root must contain a RecyclerView with
 * ID emergencyDialogRecycler; the binding exposes both. Both inflate overloads hand the new tree
 * to bind, which fails if that child is missing.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EmergencyCallDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView emergencyDialogRecycler;

  /**
   * bind calls this only after finding the RecyclerView.
   */
  public EmergencyCallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emergencyDialogRecycler) {
    this.rootView = rootView;
    this.emergencyDialogRecycler = emergencyDialogRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that bind receives the
    // layout root, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.emergency_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyCallDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.emergencyDialogRecycler;
      RecyclerView emergencyDialogRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emergencyDialogRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EmergencyCallDialogBinding((LinearLayout) rootView, emergencyDialogRecycler);
    }
    // emergencyDialogRecycler's ID is the only one that can reach here, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
