/*
 * Sends an account id and a type string to the repository's sentArenda call and returns the
 * resulting flow, whose element type is left as Any.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.usecase

import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class SentArendaUseCase(private val repository: SettingsRepository) :
    SuspendUseCaseBase<SentArendaUseCase.Companion.Parametrs, Flow<Any>>() {

    companion object {
        data class Parametrs(
            val accountId: String,
            val type: String
        )
    }

    /**
     * Both values are passed by name, so reordering the Parametrs fields cannot swap them.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<Any> {
        // The second parameter is left at its default value
        return repository.sentArenda(accountId = parameters.accountId, type = parameters.type)
    }
}
