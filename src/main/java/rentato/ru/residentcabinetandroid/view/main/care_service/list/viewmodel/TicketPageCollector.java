/*
 * Collects a flow of TicketDataModel pages and hands each one to TicketVM on the main dispatcher,
 * calling showFirstPage when type is 0 and showNextPage otherwise. Each emit suspends until the
 * view model call has run on the main thread, so the next value is not taken before the UI has
 * been updated.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.list.viewmodel;

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TicketPageCollector implements FlowCollector<TicketDataModel> {
    /**
     * Fixed at construction, so one collector serves a single kind of load.
     */
    public final int type;
    public final TicketVM vm;

    public TicketPageCollector(TicketVM vm, int type) {
        this.type = type;
        this.vm = vm;
    }

    // Type 0 handles the first load, any other type the next page
    public final Object loadPage(TicketDataModel model, Continuation<? super Unit> continuation) {
        Object unit = Unit.INSTANCE;
        int type = this.type;
        TicketVM vm = this.vm;
        switch (type) {
            case 0:
                {
                    CoroutineDispatcher scheduler = Dispatchers.getDefault();
                    // withContext moves the view model call onto the main dispatcher and suspends
                    // the collector until it returns.
                    Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher,
                            (scope, next) -> { vm.showFirstPage(model); return Unit.INSTANCE; }, continuation);
                    // Follows the suspend-function convention: the COROUTINE_SUSPENDED marker is
                    // passed back unchanged so the caller resumes later, otherwise Unit is
                    // returned.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    CoroutineDispatcher scheduler = Dispatchers.getDefault();
                    Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher,
                            (scope, next) -> { vm.showNextPage(model); return Unit.INSTANCE; }, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }

    @Override
    public final Object emit(TicketDataModel obj, Continuation<? super Unit> continuation) {
        // Both branches go through loadPage, which itself chooses first or next page by type.
        switch (type) {
            case 0:
                return loadPage(obj, continuation);
            default:
                return loadPage(obj, continuation);
        }
    }
}
