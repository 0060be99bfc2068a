/*
 * A flow collector that pushes each emitted list into the marketplace interactor of an
 * OrdersMoreMPVM. emit only casts the value to List and calls updateItems. updateItems picks
 * updateServiceGroup or updateServiceList by mode and follows the coroutine convention: it returns
 * COROUTINE_SUSPENDED while the interactor call is pending, and Unit otherwise.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class OrdersMoreCollector implements FlowCollector {
    // 0 updates the service groups, any other value the service list
    public final int mode;

    public final OrdersMoreMPVM viewModel;

    public OrdersMoreCollector(OrdersMoreMPVM ordersMoreMPVM, int mode) {
        this.mode = mode;
        this.viewModel = ordersMoreMPVM;
    }

    public final Object updateItems(List list, kotlin.coroutines.Continuation continuation) {
        Object updateServiceGroup;
        Object updateServiceList;
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                updateServiceGroup = this.viewModel.getMarketplaceInteractor().updateServiceGroup(list, continuation);
                // Returning the suspended marker tells the caller that the continuation will
                // resume later. Any direct result is replaced by Unit.
                return updateServiceGroup == CoroutineSingletons.COROUTINE_SUSPENDED ? updateServiceGroup : unit;
            default:
                updateServiceList = this.viewModel.getMarketplaceInteractor().updateServiceList(list, continuation);
                return updateServiceList == CoroutineSingletons.COROUTINE_SUSPENDED ? updateServiceList : unit;
        }
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Both branches make the same call, because the mode is chosen inside updateItems. A value
        // that is not a List throws ClassCastException here.
        switch (this.mode) {
            case 0:
                return updateItems((List) value, continuation);
            default:
                return updateItems((List) value, continuation);
        }
    }
}
