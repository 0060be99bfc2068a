/*
 * Fetches one account's details by uid from the user repository, returning a Flow of AccountModel.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetDetailAccountUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<GetDetailAccountUseCase.Companion.Parametrs, Flow<AccountModel>>() {

    companion object {
        /**
         * forceUpdate defaults to null, and the repository receives it as is, so null differs from
         * false.
         */
        data class Parametrs(
            val uid: String, val forceUpdate: Boolean? = null
        )
    }

    suspend operator fun invoke(parametrs: Parametrs): Flow<AccountModel> {
        return repository.getDetailUser(parametrs.uid, parametrs.forceUpdate)
    }
}
