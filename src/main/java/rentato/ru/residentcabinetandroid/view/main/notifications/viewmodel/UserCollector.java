/*
 * Forwards each user model emitted by a flow to the notifications view model's applyUser on the
 * main dispatcher, together with the user id given at construction.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.viewmodel;

import rentato.ru.residentcabinetandroid.data.models.NewUserModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserCollector implements FlowCollector {
    public final String userId;
    public final NotificationsVM viewModel;

    public UserCollector(String str, NotificationsVM notificationsVM) {
        this.userId = str;
        this.viewModel = notificationsVM;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        NewUserModel newUserModel = (NewUserModel) obj;
        // A null model ends this emission without switching dispatcher or calling the view model.
        if (newUserModel == null) {
            return Unit.INSTANCE;
        }
        // applyUser is given the inner continuation, so it may itself suspend, and its result
        // becomes the block's result.
        Object withContext = BuildersKt.withContext(Dispatchers.getMain(), (scope, c) -> this.viewModel.applyUser(newUserModel, this.userId, c), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
