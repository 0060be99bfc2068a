/*
 * A flow collector that forwards each emitted list into the marketplace interactor of a
 * ServicesMPVM. Mode 0 sends the list to updateServiceGroup and any other mode sends it to
 * updateServiceList. emit only casts the value to List. updateItems does the dispatch and passes
 * COROUTINE_SUSPENDED up unchanged, so the flow waits for the update to finish.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ServicesCollector implements FlowCollector {

    // 0 updates the service groups, any other value the service list
    public final int mode;

    /**
     * The interactor is fetched from the view model on each call, so this collector keeps no list
     * state of its own.
     */
    public final ServicesMPVM viewModel;

    public ServicesCollector(ServicesMPVM servicesMPVM, int mode) {
        this.mode = mode;
        this.viewModel = servicesMPVM;
    }

    public final Object updateItems(List list, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        ServicesMPVM servicesMPVM = this.viewModel;
        switch (mode) {
            case 0:
                {
                    Object updateServiceGroup = servicesMPVM.getMarketplaceInteractor().updateServiceGroup(list, continuation);
                    // A suspended call returns the marker so the caller can resume through the
                    // continuation. A direct result is discarded in favour of Unit.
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
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                // A value that is not a List throws ClassCastException here, before the interactor
                // is reached.
                return updateItems((List) value, continuation);
            default:
                return updateItems((List) value, continuation);
        }
    }
}
