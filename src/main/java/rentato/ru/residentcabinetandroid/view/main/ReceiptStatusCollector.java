/*
 * Receives receipt status values from a flow and passes each one to the main activity view model
 * on the main dispatcher. emit casts the value, runs setReceiptStatus inside withContext on
 * Dispatchers.getMain(), and returns the COROUTINE_SUSPENDED marker when that call suspends so the
 * caller suspends too; any other result becomes Unit.
 */
package rentato.ru.residentcabinetandroid.view.main;

import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReceiptStatusCollector implements FlowCollector<Object> {
    public final MainActivityVM viewModel;

    public ReceiptStatusCollector(MainActivityVM mainActivityVM) {
        this.viewModel = mainActivityVM;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // A value of any other type fails this cast with ClassCastException before the context
        // switch happens.
        ReceiptStatusSerializer receiptStatusSerializer = (ReceiptStatusSerializer) value;
        Object result = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
            viewModel.setReceiptStatus(receiptStatusSerializer);
            return Unit.INSTANCE;
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
