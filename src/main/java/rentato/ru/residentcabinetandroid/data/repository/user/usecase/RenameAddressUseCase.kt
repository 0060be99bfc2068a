/*
 * Renames a premise: the caller passes a premise id and a UserPremiseName, and the use case
 * returns the flow produced by the repository's rename call.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.UserPremiseName
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class RenameAddressUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<RenameAddressUseCase.Companion.Parametrs, Flow<Any>>() {

    companion object {
        /**
         * Both values are required and non-null; neither is validated in this class.
         */
        data class Parametrs(val premiseId: String, val name: UserPremiseName)
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<Any> {
        // The premise id and the name are forwarded unchanged.
        return repository.renameAddress(premiseId = parameters.premiseId, name = parameters.name)
    }
}
