package rentato.ru.residentcabinetandroid.view.main;

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel;

import base.Unit;

import continuation.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Collects emissions only as a trigger: the emitted value is ignored, and each one marks the
 * stored account's ticket as viewed on the main dispatcher.
 */
public final class TicketViewedCollector implements FlowCollector {
    public final SmallAccountModel account;
    public final MainActivityVM viewModel;

    public TicketViewedCollector(SmallAccountModel smallAccountModel, MainActivityVM mainActivityVM) {
        this.account = smallAccountModel;
        this.viewModel = mainActivityVM;
    }

    @Override
    public final Object b(Object value, CoroutineContinuation continuation) {
        // unused read of the default scheduler
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // The account is captured at construction, so every emission acts on the same account
        // regardless of what was emitted.
        Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher, new MainActivityVM$setTicketViewed$1$1$1(this.account, this.viewModel, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
