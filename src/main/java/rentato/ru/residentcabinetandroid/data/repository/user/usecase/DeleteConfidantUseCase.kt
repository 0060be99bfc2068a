/*
 * Removes a confidant through the user repository, returning the raw Retrofit response in a Flow
 * so that the caller can check its status itself.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.request.RemoveConfidantRequest
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class DeleteConfidantUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<DeleteConfidantUseCase.Companion.Parameters, Flow<Response<Unit>>>() {

    companion object {
        data class Parameters(val accountId: String, val userId: String, val selectedAccount: String)
    }

    suspend operator fun invoke(parameters: Parameters): Flow<Response<Unit>> {
        // The order here differs from the Parameters fields: selectedAccount goes first, then
        // userId, and accountId is wrapped in a RemoveConfidantRequest.
        return repository.deleteConfidant(
            parameters.selectedAccount,
            parameters.userId,
            RemoveConfidantRequest(parameters.accountId)
        )
    }
}
