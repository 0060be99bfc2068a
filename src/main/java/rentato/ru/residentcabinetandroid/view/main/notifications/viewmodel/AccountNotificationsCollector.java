package rentato.ru.residentcabinetandroid.view.main.notifications.viewmodel;

import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsResponse;

import continuations.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import shared.Unit;

// Collects account notification responses; mode 0 handles the first load, any other mode a later load
public final class AccountNotificationsCollector implements FlowCollector {
    public final int mode;
    public final NotificationsVM viewModel;

    public AccountNotificationsCollector(NotificationsVM notificationsVM, int mode) {
        this.mode = mode;
        this.viewModel = notificationsVM;
    }

    public final Object emit(AccountNotificationsResponse accountNotificationsResponse, CoroutineContinuation continuation) {
        Object unit = Unit.INSTANCE;
        // The mode is fixed at construction, so one instance always routes to the same handler;
        // any value other than 0 takes the later-load path.
        int currentMode = this.mode;
        NotificationsVM notificationsVM = this.viewModel;
        switch (currentMode) {
            case 0:
                {
                    DefaultScheduler scheduler = Dispatchers.a;
                    // The handler is run on the main dispatcher; the suspension marker is passed
                    // back up unchanged so the caller suspends too, otherwise emit completes with
                    // Unit.
                    Object withContext = BuildersKt.c(continuation, MainDispatcherLoader.a,
                            new NotificationsVM$firstLoad$1$2$1(accountNotificationsResponse, notificationsVM, null));
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
            default:
                {
                    DefaultScheduler scheduler = Dispatchers.a;
                    Object withContext = BuildersKt.c(continuation, MainDispatcherLoader.a,
                            new NotificationsVM$loadData$1$1$1(accountNotificationsResponse, notificationsVM, null));
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
        }
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        switch (this.mode) {
            case 0:
                return emit((AccountNotificationsResponse) obj, continuation);
            default:
                return emit((AccountNotificationsResponse) obj, continuation);
        }
    }
}
