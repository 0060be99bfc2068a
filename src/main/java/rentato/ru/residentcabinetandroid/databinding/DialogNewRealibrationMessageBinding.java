/*
 * Inflates or binds the dialog_new_realibration_message layout and checks that it holds a close
 * button, an image and two text views. Both inflate overloads end in bind, which runs these
 * checks. The resulting binding keeps only the root, so code that needs those children must find
 * them through getRoot().
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogNewRealibrationMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogNewRealibrationMessageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRealibrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRealibrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout root rather than the parent;
    // parent still supplies the layout params. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_realibration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRealibrationMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming that view. For example, if
    // imageView2 and messageTitleView are both absent, only imageView2 is reported, because the
    // checks run in this order.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.messageSubtitleView;
      TextView messageSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitleView == null) {
        break missingId;
      }

      id = R.id.messageTitleView;
      TextView messageTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogNewRealibrationMessageBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
