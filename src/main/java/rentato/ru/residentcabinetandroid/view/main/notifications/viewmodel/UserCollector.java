package rentato.ru.residentcabinetandroid.view.main.notifications.viewmodel;

import rentato.ru.residentcabinetandroid.data.models.NewUserModel;

import continuations.CoroutineContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import shared.Unit;

/**
 * Forwards each emitted user model, together with the user id given at construction, to the view
 * model on the main dispatcher.
 */
public final class UserCollector implements FlowCollector {
    public final String userId;
    public final NotificationsVM viewModel;

    public UserCollector(String str, NotificationsVM notificationsVM) {
        this.userId = str;
        this.viewModel = notificationsVM;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        NewUserModel newUserModel = (NewUserModel) obj;
        // A null model is dropped without touching the view model, so a missing user never reaches
        // the handler.
        if (newUserModel == null) {
            return Unit.INSTANCE;
        }
        DefaultScheduler scheduler = Dispatchers.a;
        Object withContext = BuildersKt.c(continuation, MainDispatcherLoader.a, new NotificationsVM$getUser$1$1$1$1(newUserModel, this.userId, this.viewModel, null));
        // Returning the suspension marker lets the collecting coroutine suspend until the
        // main-thread work is done.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
