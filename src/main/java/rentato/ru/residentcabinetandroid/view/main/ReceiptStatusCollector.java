package rentato.ru.residentcabinetandroid.view.main;

import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer;

import base.Unit;

import continuation.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Collects receipt status values and hands each one to the view model on the main dispatcher,
 * suspending the flow until that update finishes.
 */
public final class ReceiptStatusCollector implements FlowCollector {
    public final MainActivityVM viewModel;

    public ReceiptStatusCollector(MainActivityVM mainActivityVM) {
        this.viewModel = mainActivityVM;
    }

    @Override
    public final Object b(Object value, CoroutineContinuation continuation) {
        ReceiptStatusSerializer receiptStatusSerializer = (ReceiptStatusSerializer) value;
        // unused read of the default scheduler
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // Switching context to the main dispatcher keeps the view model update on the UI thread;
        // the flow resumes only after the block completes.
        Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher, new MainActivityVM$requestDefferredReciept$1$1$1(this.viewModel, receiptStatusSerializer, null));
        // A suspended marker must be passed straight back so the coroutine machinery can resume
        // this collector later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
