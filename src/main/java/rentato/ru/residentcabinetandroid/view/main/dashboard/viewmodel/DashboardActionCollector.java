/*
 * Flow collector whose action is fixed at construction by kind and never by the emitted value,
 * which every branch ignores. For kinds 0 and 1 it builds a DashboardVM$markDemoAccount$1$2$1 or
 * DashboardVM$markVirtualAccount$1$2$1 block from the payload and passes it to BuildersKt.c,
 * passing COROUTINE_SUSPENDED up when that call returns it. Any other kind writes the payload to
 * the verbose log and returns Unit.a.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel;

import android.util.Log;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.Unit;

import ud.Continuation;

public final class DashboardActionCollector implements FlowCollector {

    // kind 0 marks a demo account, kind 1 a virtual account, otherwise payload is a token to log
    public final int kind;
    /**
     * Must be a DashboardVM for kinds 0 and 1 and a String for any other kind, to match the casts
     * in emit; a mismatch throws ClassCastException.
     */
    public final Object payload;

    public DashboardActionCollector(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Object payload = this.payload;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                Object result = BuildersKt.c(continuation, MainDispatcherLoader.a, new DashboardVM$markDemoAccount$1$2$1((DashboardVM) payload, null));
                if (result == coroutineSingletons) {
                    return result;
                }
                return unit;
            case 1:
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                Object result2 = BuildersKt.c(continuation, MainDispatcherLoader.a, new DashboardVM$markVirtualAccount$1$2$1((DashboardVM) payload, null));
                if (result2 == coroutineSingletons) {
                    return result2;
                }
                return unit;
            default:
                // Logs under the tag "onFirebaseToken" and returns at once, without suspending.
                Log.v("onFirebaseToken", (String) payload);
                return unit;
        }
    }
}
