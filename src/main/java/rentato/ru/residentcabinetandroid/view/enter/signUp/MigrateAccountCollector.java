package rentato.ru.residentcabinetandroid.view.enter.signUp;

import rentato.ru.residentcabinetandroid.data.models.NewUserModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

import ud.c_2;

/**
 * Collector that, on each emitted value, runs the virtual-account migration step on the main
 * dispatcher for the billing number given at construction.
 */
public final class MigrateAccountCollector implements FlowCollector {
    public final String billingNumber;
    public final SetBillingNumberVM vm;

    public MigrateAccountCollector(SetBillingNumberVM setBillingNumberVM, String billingNumber) {
        this.vm = setBillingNumberVM;
        this.billingNumber = billingNumber;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object b(Object obj, c_2 coroutineContinuation) {
        Object unit = g_2.a;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The emitted model is cast but not used; only the stored billing number and view model
        // reach the block.
        NewUserModel newUserModel = (NewUserModel) obj;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        Object result = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new SetBillingNumberVM$migrateVirtualAccount$1$2$1(this.vm, this.billingNumber, null));
        // The suspend marker passes through unchanged; any finished result collapses to unit.
        if (result != coroutineSingletons) {
            return unit;
        }
        return result;
    }
}
