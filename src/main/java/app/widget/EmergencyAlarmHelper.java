/*
 * Reads emergency phone numbers from the offline accounts in PreferenceRepository and turns them
 * into widget state and click intents. hasEmergencyPhone reports whether any account has a
 * non-null phone. createEmergencyIntent opens the dialer for a single number, or NewMainActivity
 * with a custom action when there are several. sendWidgetUpdates broadcasts an update to both
 * alarm widget classes so their providers redraw. Koin lookups go through the global context.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.data.serializers.OfflineAccountSerializer;
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;
import rentato.ru.residentcabinetandroid.widget.AlarmActionHelperInjectLambda;
import rentato.ru.residentcabinetandroid.widget.MediumAlarmWidget;
import rentato.ru.residentcabinetandroid.widget.SmallAlarmWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class EmergencyAlarmHelper implements KoinComponent {
    public final Context context;

    public EmergencyAlarmHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AlarmActionHelperInjectLambda(this));
    }

    public static boolean hasEmergencyPhone() {
        PreferenceRepository preferenceRepository = PreferenceRepository.INSTANCE;
        // The accounts are read twice, and a null list at either read returns false.
        if (preferenceRepository.getOfflineAccounts() != null) {
            List<OfflineAccountSerializer> offlineAccounts = preferenceRepository.getOfflineAccounts();
            if (offlineAccounts == null) {
                return false;
            }
            Iterable iterable = (Iterable) offlineAccounts;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                String emergencyPhone = ((OfflineAccountSerializer) it.next()).getEmergencyPhone();
                if (emergencyPhone != null) {
                    arrayList.add(emergencyPhone);
                }
            }
            // True once any account has a non-null phone; an empty string still counts, because
            // only null is filtered out.
            if (!arrayList.isEmpty()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final Intent createEmergencyIntent() {
        List<OfflineAccountSerializer> offlineAccounts = PreferenceRepository.INSTANCE.getOfflineAccounts();
        // A null or empty account list returns null, so the widget gets no click action.
        if (offlineAccounts == null || offlineAccounts.isEmpty()) {
            return null;
        }
        Iterable iterable = (Iterable) offlineAccounts;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String emergencyPhone = ((OfflineAccountSerializer) it.next()).getEmergencyPhone();
            if (emergencyPhone != null) {
                arrayList.add(emergencyPhone);
            }
        }
        // With exactly one phone, a DIAL intent with a "tel:" URI opens the dialer prefilled with
        // that number instead of placing the call.
        if (arrayList.size() == 1) {
            Object phone = CollectionsKt.first(arrayList);
            return new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:" + phone)).addFlags(268435456);
        } else if (arrayList.size() > 1) {
            return new Intent(this.context, NewMainActivity.class).setAction("rentato.ru.residentcabinetandroid.emergency_call").addFlags(268468224);
        } else {
            return null;
        }
    }

    public final void sendWidgetUpdates() {
        // The loop bound 2 matches this array's length, so adding a widget class means changing
        // both.
        Class[] widgetClasses = {SmallAlarmWidget.class, MediumAlarmWidget.class};
        ArrayList arrayList = new ArrayList(2);
        for (int index = 0; index < 2; index++) {
            Class widgetClass = widgetClasses[index];
            // Ids are looked up per class, so each broadcast reaches only that class's provider;
            // an empty id array is still sent.
            int[] appWidgetIds = AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, widgetClass));
            Intent updateIntent = new Intent(this.context, widgetClass).setAction("android.appwidget.action.APPWIDGET_UPDATE").putExtra("appWidgetIds", appWidgetIds);
            Intrinsics.checkNotNullExpressionValue(updateIntent, "Intent(context, clazz)\n …EXTRA_APPWIDGET_IDS, ids)");
            arrayList.add(updateIntent);
        }
        // Every intent is built before any is sent.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            this.context.sendBroadcast((Intent) it.next());
        }
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        // GlobalContext.get throws if Koin has not been started, so Koin must be started before
        // any lookup goes through this helper.
        return GlobalContext.INSTANCE.get();
    }
}
