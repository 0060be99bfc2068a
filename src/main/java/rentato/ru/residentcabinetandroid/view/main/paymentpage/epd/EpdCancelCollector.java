package rentato.ru.residentcabinetandroid.view.main.paymentpage.epd;

import continuations.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import shared.Unit;

/**
 * The emitted value is ignored; each emission only signals that the cancel finished and triggers
 * the view model handler on the main dispatcher.
 */
public final class EpdCancelCollector implements FlowCollector {
    public final EpdAgreementVM viewModel;

    public EpdCancelCollector(EpdAgreementVM epdAgreementVM) {
        this.viewModel = epdAgreementVM;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        DefaultScheduler scheduler = Dispatchers.a;
        // One handler run per emission, so repeated emissions repeat the handler.
        Object withContext = BuildersKt.c(continuation, MainDispatcherLoader.a, new EpdAgreementVM$cancelEpd$1$2$1(this.viewModel, null));
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
