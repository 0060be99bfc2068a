/*
 * Maps the activity_meter_detail layout, a large screen of meter reading views, onto typed final
 * fields. The three-argument inflate builds the tree, and bind then searches the root for each
 * required ID in turn, casting each result to the class its field declares. Every view found this
 * way is passed on and stored, together with the root under two fields. Any missing ID stops the
 * binding with a NullPointerException that names it. A failed cast stops it with a
 * ClassCastException.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.NotSelectableEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityMeterDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView additionalMessageView;

  @NonNull
  public final ImageView arrowBackView;

  @NonNull
  public final ImageView arrowRightView;

  @NonNull
  public final TextView autoMessageView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView countOldReadingView;

  /**
   * Must be an actual ProgressBar. Compare the progressBar field below, which holds a
   * RelativeLayout.
   */
  @NonNull
  public final ProgressBar editMeterNameProgress;

  @NonNull
  public final ImageView editMeterView;

  @NonNull
  public final TextView enterReadingTooltip;

  /**
   * The view with this ID must be a NotSelectableEditText, the app's own EditText type. A plain
   * EditText there makes the cast in bind fail.
   */
  @NonNull
  public final NotSelectableEditText enterReadingView;

  @NonNull
  public final TextView errorFieldView;

  @NonNull
  public final TextView lastPeriodDateView;

  @NonNull
  public final TextView lastReadingsValueView;

  @NonNull
  public final TextView lastReadingsView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView meterSubtitleView;

  @NonNull
  public final LinearLayout oldValueView;

  /**
   * Declared as a plain View. bind does no cast for it, so any widget or layout class with this ID
   * is accepted.
   */
  @NonNull
  public final View overlayView;

  /**
   * bind fills this from the root view itself, so it is the same object as rootLayout and getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Despite its name, this field holds a RelativeLayout. The ID progressBar in this layout must
   * resolve to a RelativeLayout or a subclass of it, not to a ProgressBar.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView rateView;

  /**
   * Requires a MaterialCardView from the Material Components library. A plain CardView with this
   * ID fails the cast.
   */
  @NonNull
  public final MaterialCardView recalibrationCardView;

  @NonNull
  public final TextView screenTitleView;

  @NonNull
  public final MaterialButton showEnterStateButton;

  @NonNull
  public final MaterialButton startEditButton;

  /**
   * Must be a TabLayout from the Material Components library, whatever its name suggests.
   */
  @NonNull
  public final TabLayout tariffImageContainer;

  @NonNull
  public final TextView unitsOldReadingView;

  @NonNull
  public final TextView warningMessageView;

  /**
   * Values are assigned by position, and most parameters are TextView or ImageView. Swapping two
   * neighbours of the same type compiles but binds the wrong views. The only caller shown is bind,
   * and it passes the same root view for both rootView and rootContainer.
   */
  public ActivityMeterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView additionalMessageView,
      @NonNull ImageView arrowBackView, @NonNull ImageView arrowRightView,
      @NonNull TextView autoMessageView, @NonNull ImageView backgroundView,
      @NonNull TextView countOldReadingView, @NonNull ProgressBar editMeterNameProgress,
      @NonNull ImageView editMeterView, @NonNull TextView enterReadingTooltip,
      @NonNull NotSelectableEditText enterReadingView, @NonNull TextView errorFieldView,
      @NonNull TextView lastPeriodDateView, @NonNull TextView lastReadingsValueView,
      @NonNull TextView lastReadingsView, @NonNull TextView messageTextView,
      @NonNull TextView meterSubtitleView, @NonNull LinearLayout oldValueView,
      @NonNull View overlayView, @NonNull ConstraintLayout rootContainer,
      @NonNull RelativeLayout progressBar, @NonNull TextView rateView,
      @NonNull MaterialCardView recalibrationCardView, @NonNull TextView screenTitleView,
      @NonNull MaterialButton showEnterStateButton, @NonNull MaterialButton startEditButton,
      @NonNull TabLayout tariffImageContainer, @NonNull TextView unitsOldReadingView,
      @NonNull TextView warningMessageView) {
    this.rootLayout = rootView;
    this.actionButton = actionButton;
    this.additionalMessageView = additionalMessageView;
    this.arrowBackView = arrowBackView;
    this.arrowRightView = arrowRightView;
    this.autoMessageView = autoMessageView;
    this.backgroundView = backgroundView;
    this.countOldReadingView = countOldReadingView;
    this.editMeterNameProgress = editMeterNameProgress;
    this.editMeterView = editMeterView;
    this.enterReadingTooltip = enterReadingTooltip;
    this.enterReadingView = enterReadingView;
    this.errorFieldView = errorFieldView;
    this.lastPeriodDateView = lastPeriodDateView;
    this.lastReadingsValueView = lastReadingsValueView;
    this.lastReadingsView = lastReadingsView;
    this.messageTextView = messageTextView;
    this.meterSubtitleView = meterSubtitleView;
    this.oldValueView = oldValueView;
    this.overlayView = overlayView;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.rateView = rateView;
    this.recalibrationCardView = recalibrationCardView;
    this.screenTitleView = screenTitleView;
    this.showEnterStateButton = showEnterStateButton;
    this.startEditButton = startEditButton;
    this.tariffImageContainer = tariffImageContainer;
    this.unitsOldReadingView = unitsOldReadingView;
    this.warningMessageView = warningMessageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMeterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are dropped because
    // there is no container to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for LayoutParams. Attachment is left to the addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labelled block early keeps the failing ID in id. A normal finish returns from
    // inside the block, so the throw below is reached only on a miss.
    missingId: {
      id = R.id.actionButton;
      // Lookups run in alphabetical order of the ID names, and only the first miss is reported.
      // For example, with both actionButton and rateView absent, the message names actionButton.
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.additionalMessageView;
      TextView additionalMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalMessageView == null) {
        break missingId;
      }

      id = R.id.arrowBackView;
      ImageView arrowBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.arrowRightView;
      ImageView arrowRightView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRightView == null) {
        break missingId;
      }

      id = R.id.autoMessageView;
      TextView autoMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoMessageView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ImageView backgroundView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.countOldReadingView;
      TextView countOldReadingView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countOldReadingView == null) {
        break missingId;
      }

      id = R.id.editMeterNameProgress;
      ProgressBar editMeterNameProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (editMeterNameProgress == null) {
        break missingId;
      }

      id = R.id.editMeterView;
      ImageView editMeterView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editMeterView == null) {
        break missingId;
      }

      id = R.id.enterReadingTooltip;
      TextView enterReadingTooltip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterReadingTooltip == null) {
        break missingId;
      }

      id = R.id.enterReadingView;
      // If the view under enterReadingView is not a NotSelectableEditText, a ClassCastException
      // leaves bind here. That happens before any check on the later IDs.
      NotSelectableEditText enterReadingView =
          (NotSelectableEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterReadingView == null) {
        break missingId;
      }

      id = R.id.errorFieldView;
      TextView errorFieldView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorFieldView == null) {
        break missingId;
      }

      id = R.id.lastPeriodDateView;
      TextView lastPeriodDateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastPeriodDateView == null) {
        break missingId;
      }

      id = R.id.lastReadingsValueView;
      TextView lastReadingsValueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastReadingsValueView == null) {
        break missingId;
      }

      id = R.id.lastReadingsView;
      TextView lastReadingsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastReadingsView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.meterSubtitleView;
      TextView meterSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meterSubtitleView == null) {
        break missingId;
      }

      id = R.id.oldValueView;
      LinearLayout oldValueView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (oldValueView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // There is no cast here, so the null check is the only requirement for overlayView.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root cast comes after overlayView's lookup. If an earlier ID is missing, the
      // NullPointerException is thrown first, even when the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      // Cast to RelativeLayout to match the field. A ProgressBar using this ID would fail here
      // with a ClassCastException.
      RelativeLayout progressBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateView;
      TextView rateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.recalibrationCardView;
      MaterialCardView recalibrationCardView =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (recalibrationCardView == null) {
        break missingId;
      }

      id = R.id.screenTitleView;
      TextView screenTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitleView == null) {
        break missingId;
      }

      id = R.id.showEnterStateButton;
      MaterialButton showEnterStateButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (showEnterStateButton == null) {
        break missingId;
      }

      id = R.id.startEditButton;
      MaterialButton startEditButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (startEditButton == null) {
        break missingId;
      }

      id = R.id.tariffImageContainer;
      // Must be a TabLayout, or the cast throws before the remaining two IDs are checked.
      TabLayout tariffImageContainer = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tariffImageContainer == null) {
        break missingId;
      }

      id = R.id.unitsOldReadingView;
      TextView unitsOldReadingView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitsOldReadingView == null) {
        break missingId;
      }

      id = R.id.warningMessageView;
      TextView warningMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningMessageView == null) {
        break missingId;
      }

      // Every view found above is passed on. rootView also goes in as the first argument, after
      // its cast to ConstraintLayout.
      return new ActivityMeterDetailBinding((ConstraintLayout) rootView, actionButton,
          additionalMessageView, arrowBackView, arrowRightView, autoMessageView, backgroundView,
          countOldReadingView, editMeterNameProgress, editMeterView, enterReadingTooltip,
          enterReadingView, errorFieldView, lastPeriodDateView, lastReadingsValueView,
          lastReadingsView, messageTextView, meterSubtitleView, oldValueView, overlayView,
          rootContainer, progressBar, rateView, recalibrationCardView, screenTitleView,
          showEnterStateButton, startEditButton, tariffImageContainer, unitsOldReadingView,
          warningMessageView);
    }
    // Turns the integer ID into a package:type/entry name. An absent warningMessageView, the last
    // one checked, gives a message ending in id/warningMessageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
