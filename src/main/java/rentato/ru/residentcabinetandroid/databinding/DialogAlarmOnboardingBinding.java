/*
 * Wraps dialog_alarm_onboarding, whose root is a ConstraintLayout. bind checks eleven IDs in a
 * fixed order. Eight of them are exposed as fields: back, clear, description, hint, how-to, how-to
 * link, icon and title. The two guidelines and the thumb view must exist but are not kept. The
 * first ID that cannot be found ends binding with a NullPointerException naming that resource, and
 * inflate always routes through bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogAlarmOnboardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView alarmOnboardBack;

  public final AppCompatButton alarmOnboardClear;

  public final TextView alarmOnboardDesc;

  public final TextView alarmOnboardHint;

  public final TextView alarmOnboardHowTo;

  public final TextView alarmOnboardHowToLink;

  public final ImageView alarmOnboardIcon;

  public final TextView alarmOnboardTitle;

  /**
   * Parameters are positional, and five of them are TextView, two ImageView. Swapping two
   * arguments of the same type compiles silently and binds the wrong views.
   */
  public DialogAlarmOnboardingBinding(ConstraintLayout rootView,
      ImageView alarmOnboardBack, AppCompatButton alarmOnboardClear,
      TextView alarmOnboardDesc, TextView alarmOnboardHint,
      TextView alarmOnboardHowTo, TextView alarmOnboardHowToLink,
      ImageView alarmOnboardIcon, TextView alarmOnboardTitle) {
    this.rootView = rootView;
    this.alarmOnboardBack = alarmOnboardBack;
    this.alarmOnboardClear = alarmOnboardClear;
    this.alarmOnboardDesc = alarmOnboardDesc;
    this.alarmOnboardHint = alarmOnboardHint;
    this.alarmOnboardHowTo = alarmOnboardHowTo;
    this.alarmOnboardHowToLink = alarmOnboardHowToLink;
    this.alarmOnboardIcon = alarmOnboardIcon;
    this.alarmOnboardTitle = alarmOnboardTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogAlarmOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlarmOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root equal to the ConstraintLayout; adding it to
    // parent afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.dialog_alarm_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlarmOnboardingBinding bind(View rootView) {
    // id is set before every lookup so the failure path can name whichever view was absent. For
    // example, a layout lacking only alarmOnboardThumb passes the first nine checks and reports
    // alarmOnboardThumb.
    int id;
    missingId: {
      id = R.id.alarmOnboardBack;
      ImageView alarmOnboardBack = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardBack == null) {
        break missingId;
      }

      id = R.id.alarmOnboardClear;
      AppCompatButton alarmOnboardClear = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardClear == null) {
        break missingId;
      }

      id = R.id.alarmOnboardDesc;
      TextView alarmOnboardDesc = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardDesc == null) {
        break missingId;
      }

      // The end guideline is required only as a presence check; it is not passed to the
      // constructor.
      id = R.id.alarmOnboardEndGuideline;
      Guideline alarmOnboardEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardEndGuideline == null) {
        break missingId;
      }

      id = R.id.alarmOnboardHint;
      TextView alarmOnboardHint = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardHint == null) {
        break missingId;
      }

      id = R.id.alarmOnboardHowTo;
      TextView alarmOnboardHowTo = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardHowTo == null) {
        break missingId;
      }

      id = R.id.alarmOnboardHowToLink;
      TextView alarmOnboardHowToLink = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardHowToLink == null) {
        break missingId;
      }

      id = R.id.alarmOnboardIcon;
      ImageView alarmOnboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardIcon == null) {
        break missingId;
      }

      // The start guideline is checked the same way and also discarded.
      id = R.id.alarmOnboardStartGuideline;
      Guideline alarmOnboardStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardStartGuideline == null) {
        break missingId;
      }

      // The thumb is looked up as a plain View and dropped after the null test.
      id = R.id.alarmOnboardThumb;
      View alarmOnboardThumb = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardThumb == null) {
        break missingId;
      }

      id = R.id.alarmOnboardTitle;
      TextView alarmOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnboardTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order and leave out the three views that were
      // only checked for presence.
      return new DialogAlarmOnboardingBinding((ConstraintLayout) rootView, alarmOnboardBack,
          alarmOnboardClear, alarmOnboardDesc, alarmOnboardHint, alarmOnboardHowTo,
          alarmOnboardHowToLink, alarmOnboardIcon, alarmOnboardTitle);
    }
    // This is the only path to the exception. getResourceName converts the stored id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
