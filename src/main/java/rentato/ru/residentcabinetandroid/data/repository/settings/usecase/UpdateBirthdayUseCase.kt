/*
 * Sends a new birth date for a user to the settings repository and returns the repository's flow
 * of user records.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.usecase

import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import rentato.ru.residentcabinetandroid.data.serializers.UserSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class UpdateBirthdayUseCase(private val repository: SettingsRepository) :
    SuspendUseCaseBase<UpdateBirthdayUseCase.Companion.Parametrs, Flow<UserSerializer>>() {

    companion object {
        /**
         * birthDate is a plain string that is passed on without parsing or format checks, so it
         * must already be in the format the repository expects.
         */
        data class Parametrs(
            val userUid: String,
            val birthDate: String
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<UserSerializer> {
        return repository.updateBirthday(parameters.userUid, parameters.birthDate)
    }
}
