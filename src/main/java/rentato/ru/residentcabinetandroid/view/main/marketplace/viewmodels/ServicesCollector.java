package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Flow collector that passes each emitted list to the marketplace interactor of a ServicesMPVM.
 */
public final class ServicesCollector implements FlowCollector<Object> {

    // 0 updates the service groups, any other value the service list
    public final int mode;

    public final ServicesMPVM viewModel;

    public ServicesCollector(ServicesMPVM servicesMPVM, int mode) {
        this.mode = mode;
        this.viewModel = servicesMPVM;
    }

    public final Object updateItems(List list, Continuation<? super Unit> continuation) {
        Object unit = Unit.INSTANCE;
        int mode = this.mode;
        ServicesMPVM servicesMPVM = this.viewModel;
        switch (mode) {
            case 0:
                {
                    Object updateServiceGroup = servicesMPVM.getMarketplaceInteractor().updateServiceGroup(list, continuation);
                    // When the update suspends, the suspension marker goes back to the flow.
                    // Otherwise Unit is returned.
                    return updateServiceGroup == CoroutineSingletons.COROUTINE_SUSPENDED ? updateServiceGroup : unit;
                }
            default:
                {
                    Object updateServiceList = servicesMPVM.getMarketplaceInteractor().updateServiceList(list, continuation);
                    return updateServiceList == CoroutineSingletons.COROUTINE_SUSPENDED ? updateServiceList : unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (this.mode) {
            case 0:
                // Both branches are the same, because updateItems already branches on mode.
                return updateItems((List) value, continuation);
            default:
                return updateItems((List) value, continuation);
        }
    }
}
