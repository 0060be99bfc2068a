/*
 * Flow collector bound to a ServiceCardVM that forwards every emitted list to its marketplace
 * interactor, as a service group update when mode is 0 and as a service list update for any other
 * mode. emit only casts and delegates to update, which speaks the coroutine suspension protocol.
 */
package app.collector;

import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.ServiceCardVM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceCardCollector implements FlowCollector {
    // 0 updates the service group, otherwise the service list
    public final int mode;
    public final ServiceCardVM viewModel;

    public ServiceCardCollector(ServiceCardVM viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * The suspended marker must be returned as is so the coroutine resumes later; a finished
     * update is reported as Unit whatever the interactor returned.
     */
    public Object update(List list, Continuation $completion) {
        switch (mode) {
            case 0: {
                Object emitServiceGroup = viewModel.getMarketplaceInteractor().updateServiceGroup(list, $completion);
                return emitServiceGroup == CoroutineSingletons.COROUTINE_SUSPENDED ? emitServiceGroup : Unit.INSTANCE;
            }
            default: {
                Object emitServiceList = viewModel.getMarketplaceInteractor().updateServiceList(list, $completion);
                return emitServiceList == CoroutineSingletons.COROUTINE_SUSPENDED ? emitServiceList : Unit.INSTANCE;
            }
        }
    }


    @Override
    public Object emit(Object value, Continuation $completion) {
        // The cast throws ClassCastException for non-List values.
        return update((List) value, $completion);
    }
}
