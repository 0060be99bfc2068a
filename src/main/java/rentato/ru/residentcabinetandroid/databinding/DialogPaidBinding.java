/*
 * Binds the dialog_paid layout, which must contain a SumView with ID fullyPaidValueView; the
 * binding exposes only the LinearLayout root. Both inflate overloads pass the new tree to bind, so
 * a layout without that child fails at inflation time.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogPaidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogPaidBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML cannot be turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fullyPaidValueView;
      SumView fullyPaidValueView = (SumView) ViewBindings.findChildViewById(rootView, id);
      if (fullyPaidValueView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogPaidBinding((LinearLayout) rootView);
    }
    // Reached only through the break, with id holding fullyPaidValueView's ID; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
