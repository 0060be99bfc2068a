/*
 * Collects refreshed account models from a flow and applies each one to PayMOVM on the main
 * dispatcher, suspending the collector until that is done.
 */
package rentato.ru.residentcabinetandroid.view.main.paymoweb;

import rentato.ru.residentcabinetandroid.data.models.AccountModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;

public final class RefreshDetailAccountCollector implements FlowCollector
{
    public final PayMOVM viewModel;

    public RefreshDetailAccountCollector(PayMOVM viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object accountModel, Continuation cb)
    {
        // A value that is not an AccountModel fails this cast before any dispatch.
        AccountModel account = (AccountModel) accountModel;
        // Apply the refreshed account on the main dispatcher
        Object obj = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, c) -> {
            viewModel.applyDetailAccount(account);
            return Unit.INSTANCE;
        }, cb);
        // Only the suspension marker passes through; a completed switch returns Unit to the flow.
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
