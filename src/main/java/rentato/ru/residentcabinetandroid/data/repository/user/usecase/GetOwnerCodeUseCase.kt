/*
 * Requests the owner's secret code for an account id from the user repository and returns it as a
 * Flow of the serializer.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.OwnerCodeSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetOwnerCodeUseCase (
    private val repository: UserRepository
) : SuspendUseCaseBase<GetOwnerCodeUseCase.Companion.Parameters, Flow<OwnerCodeSerializer>>() {

    companion object {
        data class Parameters(val accountId: String)
    }

    suspend operator fun invoke(parameters: Parameters): Flow<OwnerCodeSerializer> {
        // The id goes to the repository unchanged.
        return repository.ownerSecretCode(parameters.accountId)
    }
}
