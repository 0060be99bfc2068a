/*
 * Binds jumping_notifications_view, a FrameLayout, and keeps the single required child image as
 * circleView. Unlike a holder that stores only its root, this one stores the child found in bind,
 * so callers can use circleView without another lookup.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class JumpingNotificationsViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The child found under R.id.circle, so the field and layout id names differ.
   */
  @NonNull
  public final ImageView circleView;

  public JumpingNotificationsViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView circleView) {
    this.rootView = rootView;
    this.circleView = circleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpingNotificationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpingNotificationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root; addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jumping_notifications_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpingNotificationsViewBinding bind(@NonNull View rootView) {
    // Holds R.id.circle during its lookup so the message can name it if absent.
    int id;
    // Leaves the block with the id of the required child view when it is missing.
    missingId: {
      id = R.id.circle;
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // The found image is passed on rather than dropped; a root that is not a FrameLayout throws
      // ClassCastException.
      return new JumpingNotificationsViewBinding((FrameLayout) rootView, circleView);
    }
    // getResourceName yields the package:type/entry name of R.id.circle and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
