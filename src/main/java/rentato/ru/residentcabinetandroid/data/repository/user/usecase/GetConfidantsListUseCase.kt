/*
 * Loads the confidants of one account by its id from the user repository and returns them as a
 * Flow of a list.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetConfidantsListUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<GetConfidantsListUseCase.Companion.Parametrs, Flow<ArrayList<ConfidantsModel>>>() {

    companion object {
        data class Parametrs(val accountId: String)
    }

    suspend operator fun invoke(parametrs: Parametrs): Flow<ArrayList<ConfidantsModel>> {
        // The id goes to the repository unchanged.
        return repository.getConfidants(parametrs.accountId)
    }
}
