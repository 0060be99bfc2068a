/*
 * Asks the user repository for the update list published for the "android" platform, as a Flow of
 * the list response.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateSerializer
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow

class CheckUpdatesUseCase(private val repository: UserRepository) : SimpleKoinComponent() {
    suspend operator fun invoke(): Flow<BaseListResponseSerializer<UpdateSerializer>> {
        // The platform string is fixed here, so callers pass no arguments.
        return repository.checkUpdates("android")
    }
}
