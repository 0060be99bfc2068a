package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments;

import rentato.ru.residentcabinetandroid.data.models.PaymentDataModel;

import continuations.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import shared.Unit;

// Collects payment pages; mode 0 handles the first load, any other mode the next page
public final class PaymentPageCollector implements FlowCollector {
    public final int mode;
    public final PaymentAllVM viewModel;

    public PaymentPageCollector(PaymentAllVM paymentAllVM, int mode) {
        this.mode = mode;
        this.viewModel = paymentAllVM;
    }

    /**
     * The mode is fixed at construction: 0 routes every page to the first-load handler, any other
     * value to the next-page handler.
     */
    public final Object emit(PaymentDataModel paymentDataModel, CoroutineContinuation continuation) {
        Object unit = Unit.INSTANCE;
        int currentMode = this.mode;
        PaymentAllVM paymentAllVM = this.viewModel;
        switch (currentMode) {
            case 0:
                {
                    DefaultScheduler scheduler = Dispatchers.a;
                    // Work is switched to the main dispatcher; the suspension marker is returned
                    // so the caller suspends until it finishes.
                    Object withContext = BuildersKt.c(continuation, MainDispatcherLoader.a,
                            new PaymentAllVM$getFirstLoad$1$2$1(paymentDataModel, paymentAllVM, null));
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
            default:
                {
                    DefaultScheduler scheduler = Dispatchers.a;
                    Object withContext = BuildersKt.c(continuation, MainDispatcherLoader.a,
                            new PaymentAllVM$getNewNextPage$1$2$1(paymentDataModel, paymentAllVM, null));
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
        }
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        switch (this.mode) {
            case 0:
                return emit((PaymentDataModel) obj, continuation);
            default:
                return emit((PaymentDataModel) obj, continuation);
        }
    }
}
