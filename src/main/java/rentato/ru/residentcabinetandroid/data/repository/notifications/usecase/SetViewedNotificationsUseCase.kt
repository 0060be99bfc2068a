/*
 * Marks notifications as viewed for the current account by passing its id to the repository and
 * returning the repository's flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.notifications.usecase

import app.usecase.SimpleKoinComponent
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ViewedModel
import rentato.ru.residentcabinetandroid.data.repository.notifications.api.NotificationsRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.inject

class SetViewedNotificationsUseCase(private val repository: NotificationsRepository) :
    SimpleKoinComponent() {

    private val userInteractor by inject<UserInteractor>()

    /**
     * Unlike the loading use case, this one does not check for a virtual account. It is not an
     * operator, so callers must call invoke() by name.
     */
    suspend fun invoke(): Flow<ViewedModel> {
        return repository.setViewedNotificationsAccount(
            userInteractor.getCurrentAccountId()
        )
    }
}
