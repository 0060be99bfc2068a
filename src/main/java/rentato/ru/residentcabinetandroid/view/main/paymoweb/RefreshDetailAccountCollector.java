package rentato.ru.residentcabinetandroid.view.main.paymoweb;

import rentato.ru.residentcabinetandroid.data.models.AccountModel;

import continuations.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import stdlib.Unit;

/**
 * Collects each refreshed account from the flow and applies it through the view model on the main
 * dispatcher.
 */
public final class RefreshDetailAccountCollector implements FlowCollector
{
    public final PayMOVM viewModel;

    public RefreshDetailAccountCollector(PayMOVM viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object accountModel, CoroutineContinuation cb)
    {
        AccountModel account = (AccountModel) accountModel;
        DefaultScheduler d = Dispatchers.a;
        // Apply the refreshed account on the main dispatcher
        Object obj = BuildersKt.c(cb, MainDispatcherLoader.a, new PayMOVM$refreshDetailAccount$1$1$1(account, this.viewModel, null));
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
