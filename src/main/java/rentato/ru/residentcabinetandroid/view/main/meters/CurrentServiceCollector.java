/*
 * Receives each ServiceListModel emitted by a flow and hands it to MeterDetailVM on the main
 * dispatcher, publishing it through the open-market-page event and clearing the loading flag.
 */
package rentato.ru.residentcabinetandroid.view.main.meters;

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class CurrentServiceCollector implements FlowCollector<ServiceListModel> {
    public final MeterDetailVM viewModel;

    public CurrentServiceCollector(MeterDetailVM meterDetailVM) {
        this.viewModel = meterDetailVM;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(ServiceListModel service, Continuation<? super Unit> coroutineContinuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // withContext runs the block on the main dispatcher, so the view model updates happen
        // there rather than on the collecting coroutine's dispatcher; the caller's coroutine waits
        // until the block has finished.
        Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, continuation) -> {
            viewModel.getOpenMarketPageEvent().setValue(service);
            viewModel.setLoading(false);
            return Unit.INSTANCE;
        }, coroutineContinuation);
        // When withContext has to wait for the main thread it returns the suspension marker, which
        // must be passed back so the caller is resumed later; otherwise the block has already run
        // and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
