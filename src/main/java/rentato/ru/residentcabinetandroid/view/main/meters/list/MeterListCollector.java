package rentato.ru.residentcabinetandroid.view.main.meters.list;

import rentato.ru.residentcabinetandroid.data.models.AccountModel;

import coroutines.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Collects AccountModel values and handles each one on the main dispatcher through the view model.
 */
public final class MeterListCollector implements FlowCollector {
    public final MeterListVM viewModel;

    public MeterListCollector(MeterListVM meterListVM) {
        this.viewModel = meterListVM;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object t, CoroutineContinuation coroutineContinuation) {
        // A value of any other type fails here with ClassCastException.
        AccountModel it = (AccountModel) t;
        DefaultScheduler dispatcher = Dispatchers.Default;
        Object result = BuildersKt.withContext(coroutineContinuation, MainDispatcherLoader.dispatcher, new MeterListVM$checkHasDetailAccount$1$2$1(it, this.viewModel, null));
        // COROUTINE_SUSPENDED must be returned as is so the collector suspends until the
        // main-thread block completes.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
