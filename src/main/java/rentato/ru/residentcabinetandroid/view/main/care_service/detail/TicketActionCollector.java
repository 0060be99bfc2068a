package rentato.ru.residentcabinetandroid.view.main.care_service.detail;

import rentato.ru.residentcabinetandroid.data.models.TicketModel;
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

import ud.c_2;

/**
 * This one collector class serves two flows, and mode selects the handler. Mode 0 handles a
 * close-ticket result and any other mode handles a loaded ticket.
 */
public final class TicketActionCollector implements FlowCollector {

    public final TicketDetailVM viewModel;

    public final int mode;

    public TicketActionCollector(TicketDetailVM ticketDetailVM, int i2) {
        this.mode = i2;
        this.viewModel = ticketDetailVM;
    }

    @Override
    public final Object emit(Object obj, c_2 coroutineContinuation) {
        Object unit = g_2.a;
        TicketDetailVM ticketDetailVM = this.viewModel;
        switch (this.mode) {
            case 0: {
                TicketSerializer ticketSerializer = (TicketSerializer) obj;
                DefaultScheduler defaultScheduler = Dispatchers.a;
                Object objC = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new TicketDetailVM$closeTicket$1$1$1(ticketDetailVM, ticketSerializer, null));
                // A suspended marker is passed straight back, so the coroutine resumes later.
                // Otherwise Unit is returned.
                return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : unit;
            }
            default: {
                // The ticket is stored on the view model and in the interactor before it is marked
                // viewed. The refresh that follows therefore sees the updated ticket.
                TicketModel ticketModel = ticketDetailVM.ticket = (TicketModel) obj;
                ticketDetailVM.getTicketInteractor().updateTicket(ticketModel);
                TicketModel ticket = ticketDetailVM.ticket;
                if (ticket != null) {
                    ticket.setViewed(true);
                }
                // The refresh runs with false, and its suspension propagates out of emit.
                Object objRefresh = ticketDetailVM.refresh(false, coroutineContinuation);
                return objRefresh == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefresh : unit;
            }
        }
    }
}
