package rentato.ru.residentcabinetandroid.data.repository.settings.usecase

import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * Takes no parameters, so it cannot use SuspendUseCaseBase and is invoked directly as a suspend
 * operator.
 */
class DeleteAccountUserCase(private val repository: SettingsRepository) : SimpleKoinComponent() {

    suspend operator fun invoke(): Flow<Resource<Unit>> {
        // The repository's Resource flow passes through unchanged.
        return repository.deleteAccount()
    }
}
