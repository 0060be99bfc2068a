/*
 * Inflates or wraps the alarm_widget layout, and the binding keeps only its LinearLayout root.
 * bind still requires a call-hint TextView and an icon ImageView under the root, and throws with
 * the missing id's resource name when either is absent.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AlarmWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AlarmWidgetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the new view itself; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.alarm_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets each failed lookup jump straight to the error path, with id set to
      // the id of that lookup.
      id = R.id.alarm_widget_call_hint;
      TextView alarmWidgetCallHint = ViewBindings.findChildViewById(rootView, id);
      if (alarmWidgetCallHint == null) {
        break missingId;
      }

      id = R.id.alarm_widget_icon;
      ImageView alarmWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmWidgetIcon == null) {
        break missingId;
      }

      // The two children found above are not stored, so callers reach them only through the root.
      return new AlarmWidgetBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
