/*
 * Changes a user's email and its verified flag in one repository call and returns a flow of user
 * records.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.usecase

import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import rentato.ru.residentcabinetandroid.data.serializers.UserSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class UpdateEmailStatusUseCase(private val repository: SettingsRepository) :
    SuspendUseCaseBase<UpdateEmailStatusUseCase.Companion.Parametrs, Flow<UserSerializer>>() {

    companion object {
        data class Parametrs(
            val userUid: String,
            val email: String,
            val emailVerified: Boolean
        )
    }

    /**
     * Arguments are passed by position in the order id, email, flag. The flag is sent exactly as
     * given, so the caller decides whether the new address counts as verified.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<UserSerializer> {
        return repository.updateEmail(parameters.userUid, parameters.email, parameters.emailVerified)
    }
}
