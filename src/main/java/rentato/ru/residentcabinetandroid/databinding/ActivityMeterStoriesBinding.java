/*
 * Maps the activity_meter_stories layout onto typed final fields, including three ProgressBar
 * views and two plain half-screen views. The three-argument inflate builds the tree and passes its
 * root to bind. bind checks each required ID in a fixed order and casts the results. It then
 * builds the binding, with the root stored once as rootLayout. A missing ID ends bind with a
 * NullPointerException naming it. A view of the wrong class ends it with a ClassCastException.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMeterStoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView illustrationView;

  /**
   * A plain View: bind applies no cast, so any view class with this ID is accepted. The same holds
   * for rightHalfView.
   */
  @NonNull
  public final View leftHalfView;

  @NonNull
  public final TextView notShowButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar, progressBar1 and progressBar2 are three separate views, each found under its own
   * ID and each required to be a ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final View rightHalfView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ActivityMeterStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentView,
      @NonNull ImageView illustrationView, @NonNull View leftHalfView,
      @NonNull TextView notShowButton, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull View rightHalfView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootLayout = rootView;
    this.closeView = closeView;
    this.contentView = contentView;
    this.illustrationView = illustrationView;
    this.leftHalfView = leftHalfView;
    this.notShowButton = notShowButton;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.rightHalfView = rightHalfView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMeterStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are derived from a container, and the root is returned
    // without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. The addView below performs the
    // attaching and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_meter_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterStoriesBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id first, so a break out of this labelled block leaves the
    // missing ID behind for the message below.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // guideline5 and linearLayout4 are required but not kept. The layout must contain a
      // Guideline and a LinearLayout under these IDs, yet the binding has no fields for them.
      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.illustrationView;
      ImageView illustrationView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustrationView == null) {
        break missingId;
      }

      id = R.id.leftHalfView;
      // No cast is applied, so the only check is that some view with this ID exists.
      View leftHalfView = ViewBindings.findChildViewById(rootView, id);
      if (leftHalfView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.notShowButton;
      TextView notShowButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notShowButton == null) {
        break missingId;
      }

      // The root is cast only after notShowButton is found. When an earlier ID is missing, the
      // NullPointerException is thrown even if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rightHalfView;
      View rightHalfView = ViewBindings.findChildViewById(rootView, id);
      if (rightHalfView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootLayout, cast from rootView above, becomes the single root reference. The kept child
      // views follow in the constructor's order.
      return new ActivityMeterStoriesBinding(rootLayout, closeView, contentView,
          illustrationView, leftHalfView, notShowButton, progressBar, progressBar1, progressBar2,
          rightHalfView, subtitleView, titleView);
    }
    // Reached only through a break. The message carries the full package:type/entry name, such as
    // one ending in id/titleView when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
