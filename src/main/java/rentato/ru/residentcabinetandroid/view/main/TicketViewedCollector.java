/*
 * Tells the main activity view model that tickets were viewed for the account captured at
 * construction, once per flow emission. The emitted value itself is ignored; only its arrival
 * matters. emit runs setTicketViewedUpdate on Dispatchers.getMain() through withContext and
 * returns the suspension marker when that call suspends, otherwise Unit.
 */
package rentato.ru.residentcabinetandroid.view.main;

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class TicketViewedCollector implements FlowCollector<Object> {
    public final SmallAccountModel account;
    public final MainActivityVM viewModel;

    public TicketViewedCollector(SmallAccountModel smallAccountModel, MainActivityVM mainActivityVM) {
        this.account = smallAccountModel;
        this.viewModel = mainActivityVM;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
            viewModel.setTicketViewedUpdate(account);
            return Unit.INSTANCE;
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
