/*
 * Draws each instance of the emergency alarm home-screen widget. For every widget id it picks a
 * hint text, an icon and a click intent from three states: no saved token, no emergency phone in
 * the offline accounts, or ready. It then builds RemoteViews from the alarm_widget layout and
 * pushes them through AppWidgetManager. In the ready state the intent comes from
 * EmergencyAlarmHelper.createEmergencyIntent, which can return null, and then no click action is
 * attached.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlarmWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] widgetIds) {
        Triple triple;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "widgetManager");
        Intrinsics.checkNotNullParameter(widgetIds, "widgetIds");
        int length = widgetIds.length;
        int index = 0;
        // An empty widgetIds array does nothing; otherwise every id gets its own RemoteViews and
        // helper.
        while (index < length) {
            int widgetId = widgetIds[index];
            index++;
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.alarm_widget);
            final EmergencyAlarmHelper emergencyAlarmHelper = new EmergencyAlarmHelper(context);
            final Intent intent = new Intent(context, NewMainActivity.class);
            // An empty token means not signed in, and this check runs before the phone check; both
            // fallback states open NewMainActivity on tap.
            if (PreferenceRepository.INSTANCE.getToken().length() == 0) {
                triple = new Triple(Integer.valueOf(R.string.alarm_call_not_auth), Integer.valueOf(R.drawable.ic_alarm_widget_not_auth), intent);
            } else if (!EmergencyAlarmHelper.hasEmergencyPhone()) {
                triple = new Triple(Integer.valueOf(R.string.alarm_call_unavailable), Integer.valueOf(R.drawable.ic_alarm_widget_unavailable), intent);
            } else {
                triple = new Triple(Integer.valueOf(R.string.alarm_call), Integer.valueOf(R.drawable.ic_alarm_widget_active), emergencyAlarmHelper.createEmergencyIntent());
            }
            int textRes = ((Number) triple.getFirst()).intValue();
            int iconRes = ((Number) triple.getSecond()).intValue();
            Intent clickIntent = (Intent) triple.getThird();
            String string = context.getString(textRes);
            remoteViews.setTextViewText(R.id.alarm_widget_call_hint, string);
            remoteViews.setImageViewResource(R.id.alarm_widget_icon, iconRes);
            if (clickIntent != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                // The flag argument differs on SDK 31 and later, and the request code 64 is the
                // same for every widget id.
                PendingIntent activity = PendingIntent.getActivity(context, 64, clickIntent, sdkInt >= 31 ? 67108864 : 134217728);
                if (activity != null) {
                    remoteViews.setOnClickPendingIntent(R.id.alarm_widget_root, activity);
                }
            }
            // Views are pushed even when no click intent was set, so the text and icon still
            // update.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }
}
