/*
 * Removes an address through one of two repository calls, chosen by whether the account is
 * virtual, and returns that call's flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class RemoveAddressUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<RemoveAddressUseCase.Companion.Parametrs, Flow<Any>>() {

    companion object {
        data class Parametrs(
            val accountId: String,
            val isVirtual: Boolean
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<Any> {
        // Non-virtual ids go to the apartment-removal call wrapped in a one-element list; virtual
        // ids go to the virtual-account deletion call.
        return if (!parameters.isVirtual) {
            repository.removeAccountApartment(arrayListOf(parameters.accountId))
        } else {
            repository.deleteVirtualAccount(parameters.accountId)
        }
    }
}
