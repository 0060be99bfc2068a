/*
 * Static one-line wrappers over platform calls. They fetch the NotificationManager, build icons
 * for the alarm and payment shortcuts from mipmap resources, turn on StrictMode's
 * resource-mismatch check, and set options on a StaticLayout.Builder. Each passes its arguments
 * straight through, and none of them keeps state.
 */
package app.ui.helpers;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import rentato.ru.residentcabinetandroid.R;

public abstract class ApiCompatHelper {

    public static Object getNotificationService(Context context) {
        // Looks the service up by class, but the result is returned as plain Object, so callers
        // must cast it.
        return context.getSystemService(NotificationManager.class);
    }

    public static Icon createAlarmIcon(Context context) {
        return Icon.createWithResource(context, R.mipmap.ic_alarm_shortcuts_adaptive);
    }

    public static Icon createPaymentIcon(Context context) {
        return Icon.createWithResource(context, R.mipmap.ic_payment_shortcut_adaptive);
    }

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void applyMaxLines(StaticLayout.Builder builder) {
        // The limit is fixed at 2 whatever the caller wants; text past the second line is cut, and
        // it is ellipsized only if applyEllipsize was also called.
        builder.setMaxLines(2);
    }

    /**
     * The additive spacing comes first and the multiplier second, matching setLineSpacing;
     * swapping them at a call site compiles but changes the spacing.
     */
    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
