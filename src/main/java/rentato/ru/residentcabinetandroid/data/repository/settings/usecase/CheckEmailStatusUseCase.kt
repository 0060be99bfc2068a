/*
 * Asks the settings repository whether a user's email is verified and hands back the repository's
 * flow of verification results, taking the user id from a small parameter object.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.usecase

import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import rentato.ru.residentcabinetandroid.data.serializers.EmailVerifiedSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class CheckEmailStatusUseCase(private val repository: SettingsRepository) :
    SuspendUseCaseBase<CheckEmailStatusUseCase.Companion.Parametrs, Flow<EmailVerifiedSerializer>>() {

    companion object {
        data class Parametrs(
            val userUid: String
        )
    }

    /**
     * Because invoke is an operator, callers write useCase(Parametrs(uid)). The id is not checked
     * here, so an empty string goes to the repository as it is.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<EmailVerifiedSerializer> {
        return repository.checkEmailStatus(parameters.userUid)
    }
}
