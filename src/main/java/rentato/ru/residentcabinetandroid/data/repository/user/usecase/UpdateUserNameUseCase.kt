/*
 * Changes a user's name: the caller gives a user uid and the new name, and the repository's flow
 * of UpdateUserName is returned unchanged.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.UpdateUserName
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class UpdateUserNameUseCase(private val repository: UserRepository) :
    SuspendUseCaseBase<UpdateUserNameUseCase.Companion.Parametrs, Flow<UpdateUserName>>() {
    companion object {
        data class Parametrs(
            val userUid: String,
            val name: String
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<UpdateUserName> {
        // The name string is passed as given, with no trimming or empty-string check in this
        // class.
        return repository.updateUserName(
            userUid = parameters.userUid,
            name = parameters.name
        )
    }
}
