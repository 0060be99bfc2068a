package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

/**
 * Loads confidants for one account id through the repository.
 */
class GetConfidantsListUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<GetConfidantsListUseCase.Parametrs, Flow<ArrayList<ConfidantsModel>>>() {

    companion object {
        /**
         * Single required account id passed unchanged.
         */
        data class Parametrs(val accountId: String)
    }

    override suspend fun invoke(parametrs: Parametrs): Flow<ArrayList<ConfidantsModel>> {
        return repository.getConfidants(parametrs.accountId)
    }
}
