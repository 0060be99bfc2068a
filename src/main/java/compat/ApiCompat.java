/*
 * Static one-line wrappers that forward to platform calls on notification builders and channels,
 * the job scheduler, Canvas and TextView, some with fixed argument values filled in. The methods
 * share no state and may be called in any order, and the ones returning a builder hand back the
 * setter's result so calls can be chained.
 */
package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.TextView;

public abstract class ApiCompat {
    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem workItem) {
        // The int result of enqueue is dropped, so callers cannot see whether the work was
        // accepted.
        jobScheduler.enqueue(jobInfo, workItem);
    }

    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static Notification.Builder applyBadgeIconTypeNone(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void noOp() {
    }

    public static void clipOutRectangle(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static Notification.Builder clearShortcutId(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes) {
        // The unit argument 0 is TypedValue.COMPLEX_UNIT_PX, so the preset sizes are read as
        // pixels.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
    }

    public static Notification.Builder applyTimeoutAfterZero(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }

    public static void setGroupAlertSilent(Notification.Builder builder) {
        // The value 0 is Notification.GROUP_ALERT_ALL.
        builder.setGroupAlertBehavior(0);
    }

    public static void setFontVariationSettings(TextView textView, String fontVariationSettings) {
        textView.setFontVariationSettings(fontVariationSettings);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void setAutoSizeUniformConfiguration(TextView textView, int minSize, int maxSize, int granularity) {
        // Unit 0 again means pixels, and it applies to the minimum, maximum and step size alike.
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, 0);
    }

    public static NotificationChannel createDefaultChannel(String channelName) {
        // Every call builds a channel with the same id, and importance 4 is
        // NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("channel-01", channelName, 4);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
