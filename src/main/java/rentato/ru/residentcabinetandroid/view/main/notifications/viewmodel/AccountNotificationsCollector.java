/*
 * Receives each account notifications response from a flow and hands it to the notifications view
 * model on the main dispatcher, so the page handlers always run on the main thread. The untyped
 * emit that FlowCollector requires casts the value and delegates to the typed overload. The typed
 * overload picks the first-page or next-page handler from the mode fixed at construction. Both
 * return the coroutine suspension marker when the dispatcher switch suspends, and Unit otherwise,
 * as the coroutine calling convention requires.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.viewmodel;

import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

// Collects account notification responses; mode 0 handles the first load, any other mode a later load
public final class AccountNotificationsCollector implements FlowCollector {
    public final int mode;
    public final NotificationsVM viewModel;

    public AccountNotificationsCollector(NotificationsVM notificationsVM, int mode) {
        this.mode = mode;
        this.viewModel = notificationsVM;
    }

    /**
     * Chooses the handler by mode: 0 goes to handleFirstPage, and any other value, for example 1,
     * goes to handleNextPage.
     */
    public final Object emit(AccountNotificationsResponse accountNotificationsResponse, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int currentMode = this.mode;
        NotificationsVM notificationsVM = this.viewModel;
        switch (currentMode) {
            case 0:
                {
                    Object withContext = BuildersKt.withContext(Dispatchers.getMain(),
                            (scope, c) -> { notificationsVM.handleFirstPage(accountNotificationsResponse); return Unit.INSTANCE; }, continuation);
                    // COROUTINE_SUSPENDED must be passed up unchanged so the caller resumes later;
                    // any other result means the handler has already run.
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
            default:
                {
                    Object withContext = BuildersKt.withContext(Dispatchers.getMain(),
                            (scope, c) -> { notificationsVM.handleNextPage(accountNotificationsResponse); return Unit.INSTANCE; }, continuation);
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return emit((AccountNotificationsResponse) obj, continuation);
            default:
                return emit((AccountNotificationsResponse) obj, continuation);
        }
    }
}
