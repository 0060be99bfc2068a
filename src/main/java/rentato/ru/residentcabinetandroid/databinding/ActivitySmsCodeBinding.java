/*
 * Holds typed references to the views of the activity_sms_code layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root to bind directly. bind finds each required child by id, wraps the included
 * agreement layout in its own binding object, and builds the instance through the constructor. If
 * any required child is missing, bind throws instead of returning a partial binding. Every field
 * is final and set once, so an instance stays tied to the one view tree it was built from.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySmsCodeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout. getRoot returns it, and it is the same object as
   * rootView2.
   */
  public final FrameLayout rootView;

  public final ImageView actionBackView;

  /**
   * Binding object for the view found under the agreementContainer id, created in bind once that
   * view is known to exist. Its own fields reach the children of that included layout.
   */
  public final LayoutAgreementContainerBinding agreementContainer;

  public final AppBarLayout appBarLayout;

  public final ConstraintLayout appBarLayoutRecovery;

  public final ConstraintLayout contentView;

  public final LinearLayout counterContainer;

  public final EditText firstView;

  public final EditText fiveView;

  public final EditText fourthView;

  public final ImageView logoutView;

  public final ProgressBar miniProgressBar;

  public final View overlayView;

  /**
   * Same instance as rootView, because bind casts the root a second time instead of looking up a
   * child.
   */
  public final FrameLayout rootView2;

  public final MaterialButton resendCodeButton;

  public final EditText secondView;

  public final EditText sixView;

  public final EditText thirdView;

  public final TextView timerTitleView;

  public final TextView timerView;

  public final TextView titleView;

  /**
   * Assigns each argument to its field with no checks; only bind guarantees non-null values.
   * Several parameters share a type (six EditTexts, three TextViews) and follow the field
   * declaration order, which puts fiveView and fourthView between firstView and secondView.
   * Passing them out of position still compiles but wires the wrong views.
   */
  public ActivitySmsCodeBinding(FrameLayout rootView, ImageView actionBackView,
      LayoutAgreementContainerBinding agreementContainer,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutRecovery,
      ConstraintLayout contentView, LinearLayout counterContainer,
      EditText firstView, EditText fiveView, EditText fourthView,
      ImageView logoutView, ProgressBar miniProgressBar,
      View overlayView, FrameLayout rootView2,
      MaterialButton resendCodeButton, EditText secondView,
      EditText sixView, EditText thirdView, TextView timerTitleView,
      TextView timerView, TextView titleView) {
    this.rootView = rootView;
    this.actionBackView = actionBackView;
    this.agreementContainer = agreementContainer;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutRecovery = appBarLayoutRecovery;
    this.contentView = contentView;
    this.counterContainer = counterContainer;
    this.firstView = firstView;
    this.fiveView = fiveView;
    this.fourthView = fourthView;
    this.logoutView = logoutView;
    this.miniProgressBar = miniProgressBar;
    this.overlayView = overlayView;
    this.rootView2 = rootView2;
    this.resendCodeButton = resendCodeButton;
    this.secondView = secondView;
    this.sixView = sixView;
    this.thirdView = thirdView;
    this.timerTitleView = timerTitleView;
    this.timerView = timerView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  public static ActivitySmsCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmsCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches the view itself, so bind receives the
    // layout root rather than the parent. Passing parent still lets the inflater build layout
    // params suited to it. If attachToParent is true, parent must be non-null or addView fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required descendant of rootView in a fixed order and returns the binding, or
   * throws on the first absent id. rootView must be a FrameLayout and each child must have its
   * declared type, or a cast throws ClassCastException.
   */
  public static ActivitySmsCodeBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and reaches the throw below. id always
    // holds the most recent lookup, so it names the view that was not found. For example, if
    // firstView is missing, the block exits with id equal to R.id.firstView after the six lookups
    // from actionBack through counterContainer have passed.
    missingId: {
      id = R.id.actionBack;
      ImageView actionBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionBackView == null) {
        break missingId;
      }

      id = R.id.agreementContainer;
      View agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }
      LayoutAgreementContainerBinding binding_agreementContainer = LayoutAgreementContainerBinding.bind(agreementContainer);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayoutRecovery;
      ConstraintLayout appBarLayoutRecovery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutRecovery == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.counterContainer;
      LinearLayout counterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.firstView;
      EditText firstView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.fiveView;
      EditText fiveView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fiveView == null) {
        break missingId;
      }

      id = R.id.fourthView;
      EditText fourthView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.logoutView;
      ImageView logoutView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.miniProgressBar;
      ProgressBar miniProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (miniProgressBar == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Taken from the root itself rather than from a child lookup, so this step cannot fail and
      // needs no null check.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.resendCodeButton;
      MaterialButton resendCodeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.secondView;
      EditText secondView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.sixView;
      EditText sixView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sixView == null) {
        break missingId;
      }

      // Checked for presence only. No field keeps this view, yet its absence still makes bind
      // throw.
      id = R.id.smsCodeValueView;
      LinearLayout smsCodeValueView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsCodeValueView == null) {
        break missingId;
      }

      id = R.id.thirdView;
      EditText thirdView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.timerTitleView;
      TextView timerTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTitleView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TextView timerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivitySmsCodeBinding((FrameLayout) rootView, actionBackView,
          binding_agreementContainer, appBarLayout, appBarLayoutRecovery, contentView,
          counterContainer, firstView, fiveView, fourthView, logoutView, miniProgressBar,
          overlayView, rootView2, resendCodeButton, secondView, sixView, thirdView, timerTitleView,
          timerView, titleView);
    }
    // Converts the numeric id into its full package:id/name resource name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
