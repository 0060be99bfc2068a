/*
 * Flow collector that turns each emitted k0_2 value into a confidant-removal update on a view
 * model. The view model, a string argument and an index are captured at construction. emit
 * forwards to removeFromList, which builds the view-model block for its kind and passes it, with
 * MainDispatcherLoader.a, to BuildersKt.c.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel;

import rentato.ru.residentcabinetandroid.view.base.BaseViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import pf.k0_2;

import qd.Unit;

import ud.Continuation;

public final class ConfidantRemover implements FlowCollector {

    public final int kind;
    public final BaseViewModel viewModel;
    public final String argument;
    public final int index;

    /**
     * viewModel must be of the class that kind selects; otherwise the cast in removeFromList
     * throws ClassCastException.
     */
    public ConfidantRemover(BaseViewModel viewModel, String argument, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
        this.index = index;
    }

    // kind 0 delivers to DetailAddressInfoVM, any other kind to OwnerPersonalDataVM
    public final Object removeFromList(k0_2 response, Continuation continuation) {
        // Suspension protocol: when BuildersKt.c returns COROUTINE_SUSPENDED, that marker is
        // passed up so the collecting coroutine suspends as well. Any other result means the step
        // is done, and Unit.a is returned instead.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        int kind = this.kind;
        BaseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                Object result = BuildersKt.c(continuation, MainDispatcherLoader.a, new DetailAddressInfoVM$removeConfidantFromList$1$2$1(response, (DetailAddressInfoVM) viewModel, this.argument, this.index, null));
                return result == coroutineSingletons ? result : unit;
            default:
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                // Unlike kind 0, this block is not given the response, so only argument and index
                // reach OwnerPersonalDataVM.
                Object result2 = BuildersKt.c(continuation, MainDispatcherLoader.a, new OwnerPersonalDataVM$removeConfidantFromList$1$2$1((OwnerPersonalDataVM) viewModel, this.argument, this.index, null));
                if (result2 == coroutineSingletons) {
                    return result2;
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return removeFromList((k0_2) value, continuation);
            default:
                return removeFromList((k0_2) value, continuation);
        }
    }
}
