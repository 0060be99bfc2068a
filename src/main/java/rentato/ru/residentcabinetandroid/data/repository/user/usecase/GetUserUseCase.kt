/*
 * Returns the user repository's Flow of the current user, and takes no parameters.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow

class GetUserUseCase(private val repository: UserRepository) : SimpleKoinComponent() {

    suspend operator fun invoke(): Flow<NewUserModel> {
        return repository.getNewUser()
    }
}
