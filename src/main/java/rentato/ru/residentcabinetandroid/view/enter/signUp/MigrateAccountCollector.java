/*
 * Responds to each emitted value by updating the billing-number view model on the main thread. It
 * turns loading off, marks a billing account as found, and sets the has-account flag from the
 * billing number captured at construction. The emitted value is cast to a new-user model but is
 * not read after that.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp;

import rentato.ru.residentcabinetandroid.data.models.NewUserModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class MigrateAccountCollector implements FlowCollector<Object> {
    public final String billingNumber;
    public final SetBillingNumberVM vm;

    public MigrateAccountCollector(SetBillingNumberVM setBillingNumberVM, String billingNumber) {
        this.vm = setBillingNumberVM;
        this.billingNumber = billingNumber;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> coroutineContinuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NewUserModel newUserModel = (NewUserModel) obj;
        Object result = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
            vm.isLoading().setValue(false);
            // A null billingNumber sets the flag to false. Any non-null value, including an empty
            // one, sets it to true.
            vm.setHasBillingAccount(billingNumber != null);
            vm.getBillingAccountFound().setValue(true);
            return Unit.INSTANCE;
        }, coroutineContinuation);
        // The suspension marker is returned as is so the caller can resume. Otherwise the block
        // has completed and Unit is returned.
        if (result != coroutineSingletons) {
            return unit;
        }
        return result;
    }
}
