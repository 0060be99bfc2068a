/*
 * Binds the ticket onboarding layout, keeping the root plus the avatar image and the title and
 * subtitle text views as public fields. inflate creates the view and bind verifies five children
 * in order, stopping at the first absent one with a NullPointerException that names its resource.
 * helper1 and messageContainerView are only checked, not stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutTicketOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the id avaterImageView, so the field name and the resource name are spelled
   * differently.
   */
  @NonNull
  public final ImageView avatarImageView;

  /**
   * Resolved from onBoardingSubtitleView.
   */
  @NonNull
  public final TextView subtitleView;

  /**
   * Resolved from onBoardingTitleView.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Takes views already resolved by bind; calling it directly skips every presence check.
   */
  public LayoutTicketOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated view, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.layout_ticket_onboarding, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avaterImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // The root cast comes before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if helper1 or the text views are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.helper1;
      // helper1 is fetched as a plain View, and only its presence matters.
      View helper1 = ViewBindings.findChildViewById(rootView, id);
      if (helper1 == null) {
        break missingId;
      }

      id = R.id.messageContainerView;
      LinearLayout messageContainerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainerView == null) {
        break missingId;
      }

      id = R.id.onBoardingSubtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.onBoardingTitleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Argument order follows the constructor, with subtitle before title.
      return new LayoutTicketOnboardingBinding(rootLayout, avatarImageView,
          subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
