/*
 * Receives each page of payment data from a flow and hands it to the all-payments view model on
 * the main dispatcher. Mode 0 selects the first-page handler and any other mode the next-page
 * handler. The untyped emit that FlowCollector demands casts to the payment data model and
 * delegates to the typed overload in every mode.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments;

import rentato.ru.residentcabinetandroid.data.models.PaymentDataModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;

// Collects payment pages; mode 0 handles the first load, any other mode the next page
public final class PaymentPageCollector implements FlowCollector {
    public final int mode;
    public final PaymentAllVM viewModel;

    public PaymentPageCollector(PaymentAllVM paymentAllVM, int mode) {
        this.mode = mode;
        this.viewModel = paymentAllVM;
    }

    /**
     * Example: a collector built with mode 1 sends every page to handleNextPage; only mode 0
     * reaches handleFirstPage.
     */
    public final Object emit(PaymentDataModel paymentDataModel, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int currentMode = this.mode;
        PaymentAllVM paymentAllVM = this.viewModel;
        switch (currentMode) {
            case 0:
                {
                    // MainDispatcherLoader.dispatcher is the same main dispatcher the coroutines
                    // library returns from Dispatchers.Main, so the handler runs on the main
                    // thread.
                    Object withContext = BuildersKt.withContext(MainDispatcherLoader.dispatcher,
                            (scope, c) -> { paymentAllVM.handleFirstPage(paymentDataModel); return unit; }, continuation);
                    // The suspension marker is returned untouched so that the collecting coroutine
                    // resumes once the handler has run.
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
            default:
                {
                    Object withContext = BuildersKt.withContext(MainDispatcherLoader.dispatcher,
                            (scope, c) -> { paymentAllVM.handleNextPage(paymentDataModel); return unit; }, continuation);
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return emit((PaymentDataModel) obj, continuation);
            default:
                return emit((PaymentDataModel) obj, continuation);
        }
    }
}
