/*
 * Collects created payments from a flow and, for each one, switches to the main dispatcher so
 * PayMOVM can update the payment insurance with the payment list and amount fixed at construction.
 */
package rentato.ru.residentcabinetandroid.view.main.paymoweb;

import rentato.ru.residentcabinetandroid.data.serializers.PayMoSerializer;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;

public final class CreatePaymentCollector implements FlowCollector
{
    public final PayMOVM viewModel;
    public final double amount;
    public final ArrayList paymentList;

    public CreatePaymentCollector(ArrayList paymentList, PayMOVM viewModel, double amount)
    {
        this.paymentList = paymentList;
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public final Object emit(Object value, Continuation cb)
    {
        // Each emitted value must be a PayMoSerializer; anything else fails this cast before any
        // dispatch.
        PayMoSerializer serializer = (PayMoSerializer) value;
        // Handle the created payment on the main dispatcher
        Object obj = BuildersKt.withContext(MainDispatcherLoader.dispatcher,
                (scope, c) -> viewModel.updatePaymentInsurance(paymentList, amount, serializer, (Continuation) c), cb);
        // When the main-thread work suspends, the suspension marker is returned so the caller
        // resumes later; any finished result is replaced by Unit.
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
