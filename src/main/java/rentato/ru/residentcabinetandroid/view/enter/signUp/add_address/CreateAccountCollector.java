package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address;

import rentato.ru.residentcabinetandroid.data.models.NewUserModel;
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

import ud.c_2;

/**
 * Collector that, once the user model is emitted, runs the virtual-account creation step for the
 * stored building and unit number on the main dispatcher.
 */
public final class CreateAccountCollector implements FlowCollector {
    public final BuildingSerializer building;
    public final String unitNumber;
    public final SelectAddressVM vm;

    public CreateAccountCollector(SelectAddressVM selectAddressVM, BuildingSerializer buildingSerializer, String unitNumber) {
        this.vm = selectAddressVM;
        this.building = buildingSerializer;
        this.unitNumber = unitNumber;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object b(Object obj, c_2 coroutineContinuation) {
        Object unit = g_2.a;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The emitted model goes unused; the block only receives values captured at construction.
        NewUserModel newUserModel = (NewUserModel) obj;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        Object result = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new SelectAddressVM$createVirtualAccount$1$1$1(this.vm, this.building, this.unitNumber, null));
        // The suspend marker is returned as is so the caller can resume; otherwise unit.
        if (result != coroutineSingletons) {
            return unit;
        }
        return result;
    }
}
