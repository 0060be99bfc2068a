/*
 * Binds the view_keyboard_button layout, whose root is a RippleView containing an ImageView and a
 * TextView. bind confirms that both children exist under the root, checking the image first, and
 * reports the first missing id. The children are not stored, so only the root is exposed.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewKeyboardButtonBinding implements ViewBinding {
  @NonNull
  public final RippleView root;

  public ViewKeyboardButtonBinding(@NonNull RippleView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewKeyboardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens solely through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.view_keyboard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardButtonBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.keyboard_button_imageview;
      ImageView keyboardButtonImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonImageview == null) {
        break missingId;
      }

      // Reached only when the image view was found. If both children are missing, the error names
      // keyboard_button_imageview.
      id = R.id.keyboard_button_textview;
      TextView keyboardButtonTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonTextview == null) {
        break missingId;
      }

      // The root must be a RippleView, otherwise the cast throws ClassCastException.
      return new ViewKeyboardButtonBinding((RippleView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
