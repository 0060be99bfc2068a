/*
 * Flow collector that delivers a loaded personal-data list to a view model, together with the
 * argument string captured at construction. emit casts each value to ArrayList and forwards it to
 * loadPersonalData. That method builds the view-model block for its kind and passes it, with
 * MainDispatcherLoader.a, to BuildersKt.c. It returns COROUTINE_SUSPENDED when that call does, and
 * Unit.a otherwise.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel;

import rentato.ru.residentcabinetandroid.view.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.Unit;

import ud.Continuation;

public final class PersonalDataLoader implements FlowCollector {

    public final int kind;
    public final BaseViewModel viewModel;
    public final String argument;

    /**
     * viewModel must be of the class that kind selects; otherwise the cast in loadPersonalData
     * throws ClassCastException.
     */
    public PersonalDataLoader(BaseViewModel viewModel, String argument, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    // kind 0 delivers to DetailAddressInfoVM, any other kind to OwnerPersonalDataVM
    public final Object loadPersonalData(ArrayList list, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        int kind = this.kind;
        String argument = this.argument;
        BaseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                // The kind 0 path forwards the list even when it is null; the block receives it as
                // is.
                Object result = BuildersKt.c(continuation, MainDispatcherLoader.a, new DetailAddressInfoVM$loadOwnerPersonalData$1$2$1((DetailAddressInfoVM) viewModel, list, argument, null));
                return result == coroutineSingletons ? result : unit;
            default:
                // For any other kind, a null list is dropped: no block is built, and Unit.a is
                // returned at once.
                if (list != null) {
                    DefaultScheduler defaultScheduler2 = Dispatchers.a;
                    // This block takes argument before list, the reverse of the kind 0 block's
                    // order.
                    Object result2 = BuildersKt.c(continuation, MainDispatcherLoader.a, new OwnerPersonalDataVM$loadOwnerPersonalData$1$2$1((OwnerPersonalDataVM) viewModel, argument, list, null));
                    if (result2 == coroutineSingletons) {
                        return result2;
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return loadPersonalData((ArrayList) value, continuation);
            default:
                return loadPersonalData((ArrayList) value, continuation);
        }
    }
}
