/*
 * Starts the owner-data chain whenever its upstream emits; the emitted value itself is ignored.
 * ownerCodeFlow is wrapped in a catch handler built from DashboardVM$loadOwnerPersonalData$1$2$1.
 * It is then given a kind 1 OwnerCodeLoader as its collector, which carries personalDataFlow for
 * the next step. The result is passed up as COROUTINE_SUSPENDED when that call suspends, and as
 * Unit.a otherwise.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;

import qd.Unit;

import ud.Continuation;

public final class ConfidantFlowCollector implements FlowCollector {

    public final Flow ownerCodeFlow;
    public final DashboardVM viewModel;
    public final Flow personalDataFlow;

    public ConfidantFlowCollector(Flow ownerCodeFlow, DashboardVM viewModel, Flow personalDataFlow) {
        this.ownerCodeFlow = ownerCodeFlow;
        this.viewModel = viewModel;
        this.personalDataFlow = personalDataFlow;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DashboardVM$loadOwnerPersonalData$1$2$1 catchAction = new DashboardVM$loadOwnerPersonalData$1$2$1(this.viewModel, null);
        Object result = new FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1(this.ownerCodeFlow, catchAction).a(new OwnerCodeLoader(this.personalDataFlow, this.viewModel), continuation);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.a;
    }
}
