/*
 * Runs the view model's applyInsuranceUpdate on the main dispatcher for each InsuranceModel a flow
 * emits, passing the switch value fixed when the collector was built. emit suspends until that
 * call has run.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail;

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;

public final class InsuranceUpdateCollector implements FlowCollector {
    public final boolean $actualSwitch;
    public final ReceiptMonthVM this$0;

    public InsuranceUpdateCollector(boolean z, ReceiptMonthVM receiptMonthVM) {
        this.$actualSwitch = z;
        this.this$0 = receiptMonthVM;
    }

    @Override
    public final Object emit(Object DiObject, Continuation coroutineContinuation) {
        InsuranceModel insuranceModel = (InsuranceModel) DiObject;
        Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, c) -> {
            this$0.applyInsuranceUpdate(insuranceModel, $actualSwitch);
            return Unit.INSTANCE;
        }, coroutineContinuation);
        // The suspension marker must go straight back to the caller so the coroutine suspends; it
        // is resumed once the main-thread block returns.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
