/*
 * Binds the views of the activity_ticket_classifier layout to public final fields. inflate creates
 * the view tree and hands its root to bind. bind walks a fixed list of ids and throws a
 * NullPointerException at the first one it cannot find; otherwise it builds the binding. The root
 * must be a RelativeLayout and is exposed both as rootView and as contentRoot.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityTicketClassifierBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView appBarTitleView;

  public final ImageView arrowBackView;

  public final RelativeLayout contentRoot;

  /**
   * Typed as a FrameLayout. The ProgressBar widget itself is progressIndicatorView.
   */
  public final FrameLayout progressBar;

  public final ProgressBar progressIndicatorView;

  public final View softShadowActionBar;

  public ActivityTicketClassifierBinding(RelativeLayout rootView,
      TextView appBarTitleView, ImageView arrowBackView,
      RelativeLayout contentRoot, FrameLayout progressBar,
      ProgressBar progressIndicatorView, View softShadowActionBar) {
    this.rootView = rootView;
    this.appBarTitleView = appBarTitleView;
    this.arrowBackView = arrowBackView;
    this.contentRoot = contentRoot;
    this.progressBar = progressBar;
    this.progressIndicatorView = progressIndicatorView;
    this.softShadowActionBar = softShadowActionBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityTicketClassifierBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTicketClassifierBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added by addView after inflation rather than by the inflater. So attachToParent
    // true needs a non-null parent, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_ticket_classifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required descendant or throws. A child whose type differs from its cast raises
   * ClassCastException instead.
   */
  public static ActivityTicketClassifierBinding bind(View rootView) {
    int id;
    // id keeps the last id looked up, so after a break the message names exactly that view.
    // appBarLayout is checked first, so a layout lacking it fails there before any other lookup.
    missingId: {
      // appBarLayout, fragmentContainer and titleContainer are required for bind to succeed but
      // are not stored in any field.
      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarTitleView;
      TextView appBarTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appBarTitleView == null) {
        break missingId;
      }

      id = R.id.arrowBackView;
      ImageView arrowBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself, so no lookup or null check is needed.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.progressBar;
      FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicatorView;
      ProgressBar progressIndicatorView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorView == null) {
        break missingId;
      }

      id = R.id.softShadowActionBar;
      View softShadowActionBar = ViewBindings.findChildViewById(rootView, id);
      if (softShadowActionBar == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new ActivityTicketClassifierBinding((RelativeLayout) rootView, appBarTitleView,
          arrowBackView, contentRoot, progressBar, progressIndicatorView, softShadowActionBar);
    }
    // Runs only after a break and turns the failing id into its package:id/name resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
