/*
 * Performs the two collection steps that follow ConfidantFlowCollector. A kind 1 instance receives
 * the owner code, and when that code has a holder code it wraps the personal-data flow in a catch
 * handler with a kind 0 instance as collector. That kind 0 instance then hands its stored
 * serializer and each received ArrayList to a DashboardVM$loadOwnerPersonalData$1$2$2$2$1 block.
 * The constructor used sets payload: the OwnerCodeSerializer for kind 0, the personal-data Flow
 * for kind 1.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel;

import rentato.ru.residentcabinetandroid.data.serializers.OwnerCodeSerializer;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.Unit;

import ud.Continuation;

public final class OwnerCodeLoader implements FlowCollector {

    // kind 0 collects personal data for a known owner code, kind 1 collects the owner code
    public final int kind;
    public final Object payload;
    public final DashboardVM viewModel;

    public OwnerCodeLoader(DashboardVM viewModel, OwnerCodeSerializer ownerCodeSerializer) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.payload = ownerCodeSerializer;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        int kind = this.kind;
        Object payload = this.payload;
        DashboardVM dashboardVM = this.viewModel;
        switch (kind) {
            case 0:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                // Here value is the ArrayList emitted by the personal-data flow.
                // COROUTINE_SUSPENDED from BuildersKt.c is passed up, and any other result becomes
                // Unit.a.
                Object result = BuildersKt.c(continuation, MainDispatcherLoader.a, new DashboardVM$loadOwnerPersonalData$1$2$2$2$1(dashboardVM, (OwnerCodeSerializer) payload, (ArrayList) value, null));
                return result == coroutineSingletons ? result : unit;
            default:
                OwnerCodeSerializer ownerCodeSerializer = (OwnerCodeSerializer) value;
                // Both a null serializer and a serializer whose getHolder_code() is null skip the
                // personal-data load and reach the DashboardVM$loadOwnerPersonalData$1$2$2$3 block
                // below.
                if ((ownerCodeSerializer != null ? ownerCodeSerializer.getHolder_code() : null) != null) {
                    DashboardVM$loadOwnerPersonalData$1$2$2$1 catchAction = new DashboardVM$loadOwnerPersonalData$1$2$2$1(dashboardVM, ownerCodeSerializer, null);
                    // A fresh kind 0 loader stores this serializer, so every list that reaches it
                    // is paired with the owner code that started this load.
                    Object collected = new FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1((Flow) payload, catchAction).a(new OwnerCodeLoader(dashboardVM, ownerCodeSerializer), continuation);
                    if (collected != coroutineSingletons) {
                        return unit;
                    }
                    return collected;
                }
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                Object result2 = BuildersKt.c(continuation, MainDispatcherLoader.a, new DashboardVM$loadOwnerPersonalData$1$2$2$3(dashboardVM, null));
                if (result2 != coroutineSingletons) {
                    return unit;
                }
                return result2;
        }
    }

    public OwnerCodeLoader(Flow flow, DashboardVM viewModel) {
        this.kind = 1;
        this.payload = flow;
        this.viewModel = viewModel;
    }
}
