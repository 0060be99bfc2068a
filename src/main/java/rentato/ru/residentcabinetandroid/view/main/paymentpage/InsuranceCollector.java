/*
 * Passes each insurance model emitted by a flow to the payment view model's applyInsurance on the
 * main dispatcher. It returns the suspension marker when the dispatcher switch suspends and Unit
 * otherwise.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage;

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;

public final class InsuranceCollector implements FlowCollector {
    public final PaymentMainVM viewModel;

    public InsuranceCollector(PaymentMainVM paymentMainVM) {
        this.viewModel = paymentMainVM;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast lets a null value through, so applyInsurance receives whatever the flow
        // emitted, null included.
        InsuranceModel insuranceModel = (InsuranceModel) obj;
        Object withContext = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, c) -> {
            viewModel.applyInsurance(insuranceModel);
            return Unit.INSTANCE;
        }, continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
