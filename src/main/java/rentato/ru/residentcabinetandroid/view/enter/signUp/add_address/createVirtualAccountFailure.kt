/*
 * Handles a failed virtual-account request. The throwable is mapped to an HttpErrorEnum, and only
 * Unauthorized is treated differently from all other errors.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.toHttpErrorEnum

internal fun createVirtualAccountFailure(
    th: Throwable,
    vm: SelectAddressVM,
    building: BuildingSerializer?,
    flatNumber: String
) = when (th.toHttpErrorEnum()) {
    // Unauthorized only sets pendingState to true and skips resultSubject, reportError and
    // logError.
    HttpErrorEnum.Unauthorized -> vm.pendingState.setValue(true)
    else -> {
        // Publishes a result only when building is known; the error is reported either way.
        building?.let { vm.resultSubject.setValue(Triple(it, flatNumber, false)) }
        vm.reportError("createVirtualAccount", th)
        vm.logError(th)
    }
}
