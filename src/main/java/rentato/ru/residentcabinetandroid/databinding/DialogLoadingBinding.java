/*
 * Binds the dialog_loading layout's single message text view under a LinearLayout root. inflate
 * passes the inflated root to bind, which throws a NullPointerException naming
 * loadingDialogMessage if that view is absent.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView loadingDialogMessage;

  public DialogLoadingBinding(LinearLayout rootView,
      TextView loadingDialogMessage) {
    this.rootView = rootView;
    this.loadingDialogMessage = loadingDialogMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loadingDialogMessage;
      // The cast requires a TextView or a subclass; a view of another type under this id throws
      // ClassCastException.
      TextView loadingDialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogMessage == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, loadingDialogMessage);
    }
    // With one lookup, reaching this line always means loadingDialogMessage was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
