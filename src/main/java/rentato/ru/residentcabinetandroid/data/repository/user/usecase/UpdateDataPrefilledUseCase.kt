/*
 * Sets a user's data-prefilled flag through the repository and returns the repository's flow;
 * unlike the viewed-marking use cases, the flag value comes from the caller, so it can be set
 * either way.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class UpdateDataPrefilledUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<UpdateDataPrefilledUseCase.Companion.Parametrs, Flow<Any>>() {
    companion object {
        data class Parametrs(
            val userUid: String,
            val isDataPrefilled: Boolean
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<Any> {
        return repository.updateDataPrefilled(
            userUid = parameters.userUid,
            isDataPrefilled = parameters.isDataPrefilled
        )
    }
}
