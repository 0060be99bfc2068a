/*
 * Binds the views of the fragment_removed_confidant_notification layout into one object of typed,
 * non-null fields. It holds a scrolling root, a close button, a close icon, a title and a
 * subtitle. inflate builds the view tree and calls bind. bind finds each required child by id in a
 * fixed order, casts it, and builds the binding or throws a NullPointerException naming the first
 * id not found.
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
import androidx.core.widget.NestedScrollView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRemovedConfidantNotificationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public FragmentRemovedConfidantNotificationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton closeButton, @NonNull ImageView closeIcon,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRemovedConfidantNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemovedConfidantNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_removed_confidant_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemovedConfidantNotificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still holding that lookup's id. If close_icon and title are
    // both missing, the message names close_icon, since it is checked earlier.
    missingId: {
      // The close_Btn id fills the closeButton field. The view must be a MaterialButton or the
      // cast throws ClassCastException.
      id = R.id.close_Btn;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // content and image must exist for bind to succeed, but neither is passed to the
      // constructor. A layout without them throws here even though no field would use them.
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here without a prior check. A root that is not a NestedScrollView throws
      // ClassCastException after all lookups have passed.
      return new FragmentRemovedConfidantNotificationBinding((NestedScrollView) rootView,
          closeButton, closeIcon, subTitle, title);
    }
    // Reached only after a break. getResourceName gives the full name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
