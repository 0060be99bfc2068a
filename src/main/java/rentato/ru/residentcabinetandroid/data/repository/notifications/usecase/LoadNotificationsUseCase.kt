/*
 * Loads one page of notifications for the current account, ten per page. The account id goes into
 * one of two repository arguments, chosen by whether the account is virtual.
 */
package rentato.ru.residentcabinetandroid.data.repository.notifications.usecase

import app.usecase.SuspendUseCaseBase
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsResponse
import rentato.ru.residentcabinetandroid.data.repository.notifications.api.NotificationsRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.inject

class LoadNotificationsUseCase(private val repository: NotificationsRepository) :
    SuspendUseCaseBase<LoadNotificationsUseCase.Companion.Parametrs, AccountNotificationsResponse>() {

    /**
     * Resolved lazily through Koin on first access, so UserInteractor must be registered before
     * invoke runs.
     */
    private val userInteractor by inject<UserInteractor>()

    /**
     * A null page falls back to 1, so page = null asks for page 1 with size 10. For a virtual
     * account the id goes in the fourth argument and the third is null; otherwise the reverse.
     */
    suspend operator fun invoke(parameters: Companion.Parametrs) =
        repository.loadNextNotifications(
            parameters.page ?: 1,
            10,
            if (userInteractor.isVirtualAccount()) null else userInteractor.getCurrentAccountId(),
            if (userInteractor.isVirtualAccount()) userInteractor.getCurrentAccountId() else null
        )

    companion object {
        data class Parametrs(
            val page: Int?
        )
    }
}
