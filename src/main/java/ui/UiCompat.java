/*
 * Static one-line wrappers around platform calls for StaticLayout and MediaDescription builders,
 * popup window transitions, notification actions, app colour resources, the user manager service
 * and self-permission checks. They keep no state and can be called in any order.
 */
package ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.widget.PopupWindow;

import rentato.ru.residentcabinetandroid.R;

public abstract class UiCompat {
    public static void setMediaDescriptionUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setStaticLayoutTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void clearEnterTransition(PopupWindow window) {
        // A null transition leaves the popup with no enter animation.
        window.setEnterTransition(null);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        // The layout always starts at index 0, so end is both the end offset and the number of
        // characters laid out.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static int getPrimaryOrangeColor(Resources resources) {
        // A null theme resolves the colour without theme attributes.
        return resources.getColor(R.color.primaryOrange, null);
    }

    public static Object getUserManager(Context context) {
        // The service is returned as Object, so callers must cast it to UserManager, and
        // getSystemService may return null.
        return context.getSystemService(UserManager.class);
    }

    public static int getWhiteColor(Resources resources) {
        return resources.getColor(R.color.white0, null);
    }

    public static void clearExitTransition(PopupWindow window) {
        // A null transition leaves the popup with no exit animation.
        window.setExitTransition(null);
    }

    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the calling
        // app.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    public static void setStaticLayoutMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static int checkMediaLocationPermission(Context context) {
        // Gives the same result codes as the check above.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }
}
