/*
 * Collects one of two flows for the ticket detail screen, chosen by mode. Mode 0 treats each value
 * as the reply to closing the ticket and passes it to the view model on the main dispatcher. Any
 * other mode treats it as a freshly loaded ticket: it is stored in the view model and in the
 * interactor, marked viewed, and the loading indicator is turned off.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail;

import rentato.ru.residentcabinetandroid.data.models.TicketModel;
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TicketActionCollector implements FlowCollector {

    public final TicketDetailVM viewModel;

    /**
     * 0 selects the close handling; every other value, not just 1, selects the ticket load
     * handling.
     */
    public final int mode;

    public TicketActionCollector(TicketDetailVM ticketDetailVM, int i2) {
        this.mode = i2;
        this.viewModel = ticketDetailVM;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        Object unit = Unit.INSTANCE;
        TicketDetailVM ticketDetailVM = this.viewModel;
        switch (this.mode) {
            case 0: {
                TicketSerializer ticketSerializer = (TicketSerializer) obj;
                Object objC = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, continuation) -> {
                    ticketDetailVM.markTicketClosed(ticketSerializer);
                    return Unit.INSTANCE;
                }, coroutineContinuation);
                return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : unit;
            }
            default: {
                TicketModel ticketModel = (TicketModel) obj;
                ticketDetailVM.setTicket(ticketModel);
                ticketDetailVM.getTicketInteractor().updateTicket(ticketModel);
                // The viewed flag is set after the ticket is handed to the interactor, on the
                // ticket the view model now holds.
                TicketModel ticket = ticketDetailVM.getTicket();
                if (ticket != null) {
                    ticket.setViewed(true);
                }
                // showLoadingSuspend may suspend; its marker is returned as is so the emission
                // resumes after the indicator is hidden, otherwise Unit ends the emission.
                Object objRefresh = ticketDetailVM.showLoadingSuspend(false, coroutineContinuation);
                return objRefresh == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefresh : unit;
            }
        }
    }
}
