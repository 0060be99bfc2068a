/*
 * Receives each AccountModel emitted by a flow and, on the main dispatcher, clears MeterListVM's
 * loading flag and then either shows that account's meters or, for a null account, turns the
 * progress indicator on.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list;

import rentato.ru.residentcabinetandroid.data.models.AccountModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MeterListCollector implements FlowCollector<AccountModel> {
    public final MeterListVM viewModel;

    public MeterListCollector(MeterListVM meterListVM) {
        this.viewModel = meterListVM;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(AccountModel account, Continuation<? super Unit> coroutineContinuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The view model updates run inside withContext on the main dispatcher, and the emitting
        // coroutine waits until they finish.
        Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, continuation) -> {
            viewModel.setLoading(false);
            if (account != null) viewModel.showMeters(account); else viewModel.showProgress(true);
            return Unit.INSTANCE;
        }, coroutineContinuation);
        // A suspension marker from withContext is returned unchanged so the caller resumes once
        // the main-thread block has run; otherwise Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
