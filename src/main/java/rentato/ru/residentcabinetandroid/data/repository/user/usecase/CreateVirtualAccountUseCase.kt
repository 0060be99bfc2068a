/*
 * Creates a virtual account for a given building and premise number, passing both straight to the
 * user repository and returning its Flow of the new user.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class CreateVirtualAccountUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<CreateVirtualAccountUseCase.Companion.Parametrs, Flow<NewUserModel>>() {

    companion object {
        /**
         * Both fields are plain strings, and the repository receives them in this order.
         */
        data class Parametrs(
            val building: String,
            val premiseNumber: String
        )
    }

    suspend operator fun invoke(parametrs: Parametrs): Flow<NewUserModel> {
        return repository.createVirtualAccount(parametrs.building, parametrs.premiseNumber)
    }

}
