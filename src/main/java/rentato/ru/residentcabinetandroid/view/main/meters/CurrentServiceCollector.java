package rentato.ru.residentcabinetandroid.view.main.meters;

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel;

import coroutines.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Collects ServiceListModel values from a flow and hands each one to the view model on the main
 * dispatcher.
 */
public final class CurrentServiceCollector implements FlowCollector {
    public final MeterDetailVM viewModel;

    public CurrentServiceCollector(MeterDetailVM meterDetailVM) {
        this.viewModel = meterDetailVM;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object t, CoroutineContinuation coroutineContinuation) {
        // The flow emits untyped values, so a value of any other type fails here with
        // ClassCastException.
        ServiceListModel it = (ServiceListModel) t;
        DefaultScheduler dispatcher = Dispatchers.Default;
        Object result = BuildersKt.withContext(coroutineContinuation, MainDispatcherLoader.dispatcher, new MeterDetailVM$openMarketPage$1$1$1(this.viewModel, it, null));
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends until the
        // main-thread block completes.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
