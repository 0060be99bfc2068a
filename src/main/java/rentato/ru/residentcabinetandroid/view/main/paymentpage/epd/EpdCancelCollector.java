/*
 * Reacts to each emission of a flow by ignoring the emitted value and, on the main dispatcher,
 * clearing the Epd state on the user interactor and then signalling the agreement view model's
 * state event.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.epd;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;

public final class EpdCancelCollector implements FlowCollector {
    public final EpdAgreementVM viewModel;

    public EpdCancelCollector(EpdAgreementVM epdAgreementVM) {
        this.viewModel = epdAgreementVM;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object withContext = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, c) -> {
            // getValue on the lazy creates the interactor on first use, and the flag is cleared
            // before the event is set to true.
            viewModel.getUserInteractorLazy().getValue().setEpdState(false);
            viewModel.getEpdStateEvent().setValue(true);
            return Unit.INSTANCE;
        }, continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
