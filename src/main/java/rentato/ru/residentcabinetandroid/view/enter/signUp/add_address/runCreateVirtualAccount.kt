/*
 * Invokes the virtual-account use case and collects its flow into a CreateAccountCollector. Any
 * throwable from the call or the collection goes to createVirtualAccountFailure.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import rentato.ru.residentcabinetandroid.data.repository.user.usecase.CreateVirtualAccountUseCase
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelectAddressVM.runCreateVirtualAccount(
    building: BuildingSerializer?,
    flatNumber: String
) {
    try {
        // The building is identified by uid and falls back to id. With no building, or with
        // neither value set, an empty string is sent.
        createVirtualAccountUseCase.value.invoke(
            CreateVirtualAccountUseCase.Companion.Parametrs(
                building?.uid ?: building?.id ?: "",
                flatNumber
            )
        ).collect(CreateAccountCollector(this, building, flatNumber))
    } catch (th: Throwable) {
        // The failure handler calls setValue on the view model's live data, so it runs on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            createVirtualAccountFailure(
                th,
                this@runCreateVirtualAccount,
                building,
                flatNumber,
            )
        }
    }
}
