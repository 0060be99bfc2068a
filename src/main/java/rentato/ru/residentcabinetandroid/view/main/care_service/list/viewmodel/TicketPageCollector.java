package rentato.ru.residentcabinetandroid.view.main.care_service.list.viewmodel;

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

import ud.c_2;

/**
 * This collector is used for ticket page loads. Type 0 treats each emitted model as the first
 * load, and any other type treats it as the next page.
 */
public final class TicketPageCollector implements FlowCollector {
    public final int type;
    public final TicketVM vm;

    public TicketPageCollector(TicketVM vm, int type) {
        this.type = type;
        this.vm = vm;
    }

    // Type 0 handles the first load, any other type the next page
    public final Object loadPage(TicketDataModel model, c_2 continuation) {
        // This is the value returned when the main-thread block finishes without suspending.
        Object unit = g_2.a;
        int type = this.type;
        TicketVM vm = this.vm;
        switch (type) {
            case 0:
                {
                    DefaultScheduler scheduler = Dispatchers.a;
                    // The model is handed to the view model on the main dispatcher, because the
                    // collected flow may run elsewhere.
                    Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher,
                            new TicketVM$newGetFirstLoad$1$2$1(vm, model, null));
                    // The suspension marker must be passed up unchanged so that the coroutine
                    // machinery resumes correctly. Otherwise the unit value is returned.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    DefaultScheduler scheduler = Dispatchers.a;
                    Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher,
                            new TicketVM$newGetNextPage$1$2$1(vm, model, null));
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }

    @Override
    public final Object emit(Object obj, c_2 continuation) {
        // Both branches behave the same. The actual split happens on type inside loadPage.
        switch (type) {
            case 0:
                return loadPage((TicketDataModel) obj, continuation);
            default:
                return loadPage((TicketDataModel) obj, continuation);
        }
    }
}
