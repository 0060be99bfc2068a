/*
 * Binds layout_agreement_container, a ConstraintLayout, after confirming six children: an image,
 * subtitle and title texts, a button subtitle text, a continue button and a LinearLayout content
 * area. bind checks them in that order, throws on the first one absent, and keeps three of the
 * found views. The subtitle text ends up in two fields, and the root in two as well.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutAgreementContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The AppCompatButton found under R.id.continueButton.
   */
  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Holds the root itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Found under R.id.agreementSubtitleStatus; agreementSubtitleStatus refers to this same
   * TextView.
   */
  @NonNull
  public final TextView subtitleView;

  /** The name the onboarding screen reads for the subtitle. */
  @NonNull
  public final TextView agreementSubtitleStatus;

  /**
   * The constructor takes the subtitle once and fills both subtitle fields from it, so their order
   * in the parameter list differs from the field order.
   */
  public LayoutAgreementContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleView, @NonNull AppCompatButton continueButton,
      @NonNull ConstraintLayout contentView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    // Both fields share one view, so a change made through either is visible through the other.
    this.agreementSubtitleStatus = subtitleView;
    this.continueButton = continueButton;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_agreement_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementContainerBinding bind(@NonNull View rootView) {
    // Records the id being checked; after a break it names the first missing child.
    int id;
    // Leaves the block with the id of the first required child view that is missing.
    missingId: {
      id = R.id.agreementImageView;
      ImageView agreementImageView = ViewBindings.findChildViewById(rootView, id);
      if (agreementImageView == null) {
        break missingId;
      }

      id = R.id.agreementSubtitleStatus;
      // The local is named subtitleView although the layout id is agreementSubtitleStatus; this
      // view is kept for the constructor.
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.agreementTitleStatus;
      TextView agreementTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitleStatus == null) {
        break missingId;
      }

      id = R.id.buttonSubtitleTextView;
      TextView buttonSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // mainContentView must exist and be a LinearLayout, but it is not stored; contentView below
      // is the root, not this view.
      id = R.id.mainContentView;
      LinearLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      // The same cast as the first argument below, so rootView and contentView end up holding one
      // object.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // Of the six children found, only the subtitle and the continue button are passed on; a
      // non-ConstraintLayout root throws ClassCastException at the casts.
      return new LayoutAgreementContainerBinding((ConstraintLayout) rootView, subtitleView,
          continueButton, contentView);
    }
    // Example: if the image and subtitle exist but agreementTitleStatus does not, the message
    // names agreementTitleStatus and the last three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
