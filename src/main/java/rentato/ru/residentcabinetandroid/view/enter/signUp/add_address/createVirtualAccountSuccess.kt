/*
 * Publishes a success triple to resultSubject. It needs a non-null building, because the assertion
 * throws before anything is published.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer

internal fun createVirtualAccountSuccess(
    vm: SelectAddressVM,
    building: BuildingSerializer?,
    flatNumber: String
) = vm.resultSubject.setValue(Triple(building!!, flatNumber, true))
