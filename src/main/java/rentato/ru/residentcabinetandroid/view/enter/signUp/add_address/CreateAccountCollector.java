/*
 * When the flow emits, calls createVirtualAccountSuccess on the main thread with the
 * address-selection view model and the building and unit number captured at construction. The
 * emitted value is cast to a new-user model but is not used. A value of any other type throws
 * ClassCastException, while null passes the cast.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address;

import rentato.ru.residentcabinetandroid.data.models.NewUserModel;
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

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
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NewUserModel newUserModel = (NewUserModel) obj;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, continuation) -> {
            CreateVirtualAccountSuccessKt.createVirtualAccountSuccess(this.vm, this.building, this.unitNumber);
            return Unit.INSTANCE;
        };
        // If withContext suspends, it returns COROUTINE_SUSPENDED, and that marker is passed back
        // so the caller resumes later. Any other result means the block has run, and Unit is
        // returned.
        Object result = BuildersKt.<Unit>withContext(Dispatchers.getMain(), block, coroutineContinuation);
        if (result != coroutineSingletons) {
            return unit;
        }
        return result;
    }
}
