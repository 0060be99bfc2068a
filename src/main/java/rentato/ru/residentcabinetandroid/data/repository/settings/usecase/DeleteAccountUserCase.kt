/*
 * Asks the settings repository to delete the account and returns its response flow. No user id is
 * passed, so the repository decides which account is removed.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.usecase

import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class DeleteAccountUserCase(private val repository: SettingsRepository) : SimpleKoinComponent() {

    suspend operator fun invoke(): Flow<Response<Unit>> {
        // The repository's Response flow passes through unchanged.
        return repository.deleteAccount()
    }
}
