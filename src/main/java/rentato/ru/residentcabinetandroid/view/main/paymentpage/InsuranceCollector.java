package rentato.ru.residentcabinetandroid.view.main.paymentpage;

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;

import continuations.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import shared.Unit;

/**
 * Forwards each insurance model to the view model on the main dispatcher; unlike the user
 * collector, a null model is passed on as is.
 */
public final class InsuranceCollector implements FlowCollector {
    public final PaymentMainVM viewModel;

    public InsuranceCollector(PaymentMainVM paymentMainVM) {
        this.viewModel = paymentMainVM;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        InsuranceModel insuranceModel = (InsuranceModel) obj;
        DefaultScheduler scheduler = Dispatchers.a;
        // The main-thread result is awaited; the suspension marker goes back to the caller,
        // otherwise Unit.
        Object withContext = BuildersKt.c(continuation, MainDispatcherLoader.a, new PaymentMainVM$updateInsurance$1$1$1(insuranceModel, this.viewModel, null));
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
