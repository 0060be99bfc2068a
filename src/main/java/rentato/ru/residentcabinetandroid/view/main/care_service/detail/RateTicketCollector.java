/*
 * Reacts to each value of a rating flow by recording the like or dislike on the locally held
 * ticket, then switching to the main dispatcher to tell the view model the rating went out. The
 * emitted value is only cast, and the ticket is looked up afresh by the view model's ticket id on
 * every emission.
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

public final class RateTicketCollector implements FlowCollector {
    /**
     * Fixed for the collector's lifetime, so a different rating needs a new collector.
     */
    public final boolean liked;
    public final TicketDetailVM viewModel;

    public RateTicketCollector(TicketDetailVM ticketDetailVM, boolean z3) {
        this.viewModel = ticketDetailVM;
        this.liked = z3;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        TicketSerializer ticketSerializer = (TicketSerializer) obj;
        TicketDetailVM ticketDetailVM = this.viewModel;
        TicketModel ticket = ticketDetailVM.getTicketInteractor().getTicket(ticketDetailVM.getTicketId());
        // With no ticket stored under this id the local flag is skipped, but the main-thread
        // report below still runs.
        if (ticket != null) {
            ticket.setLiked(this.liked);
        }
        Object objC = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, continuation) -> {
            this.viewModel.reportRateSent(this.liked);
            return Unit.INSTANCE;
        }, coroutineContinuation);
        // withContext returns COROUTINE_SUSPENDED when it suspends; handing that marker up lets
        // the caller resume later, otherwise the emission has finished and Unit is returned.
        return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : Unit.INSTANCE;
    }
}
