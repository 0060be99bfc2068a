package rentato.ru.residentcabinetandroid.view.main.paymoweb;

import rentato.ru.residentcabinetandroid.data.serializers.PayMoSerializer;

import continuations.CoroutineContinuation;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import stdlib.Unit;

/**
 * Collects each created payment from the flow and hands it, with the payment list and amount, to
 * the view model on the main dispatcher.
 */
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
    public final Object b(Object value, CoroutineContinuation cb)
    {
        PayMoSerializer serializer = (PayMoSerializer) value;
        DefaultScheduler d = Dispatchers.a;
        // Handle the created payment on the main dispatcher
        Object obj = BuildersKt.c(cb, MainDispatcherLoader.a, new PayMOVM$createPayment$3$1$1(this.paymentList, this.viewModel, this.amount, serializer, null));
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
