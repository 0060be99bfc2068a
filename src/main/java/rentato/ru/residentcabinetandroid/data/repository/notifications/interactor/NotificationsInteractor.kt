/*
 * Forwards each call unchanged to the injected NotificationsInteractorRepository and adds no
 * logic, state or threading of its own; two calls are renamed on the way, setAllViewed and
 * findById.
 */
package rentato.ru.residentcabinetandroid.data.repository.notifications.interactor

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel

class NotificationsInteractor(private val repository: NotificationsInteractorRepository) {

    fun findNotificationById(id: String?): AccountNotificationsModel? {
        return repository.findById(id)
    }

    fun getEmergencyNotification(): AccountNotificationsModel? {
        return repository.getEmergencyNotification()
    }

    /**
     * With NotificationsInteractorImpl, this is true only when the current account's
     * notificationsCount is one or more.
     */
    fun hasNewNotifications(): Boolean {
        return repository.hasNewNotifications()
    }

    fun newPushReceived(newPush: Boolean, accountId: String) {
        repository.newPushReceived(newPush, accountId)
    }

    fun setAllNotificationsViewed() {
        repository.setAllViewed()
    }

    fun setEmergencyNotification(notificationsModel: AccountNotificationsModel) {
        repository.setEmergencyNotification(notificationsModel)
    }

    fun updateAccounts(accounts: ArrayList<SmallAccountModel>) {
        repository.updateAccounts(accounts)
    }

    /**
     * With NotificationsInteractorImpl, these notifications are merged into the current account's
     * stored set when that set is non-empty, and replace it otherwise.
     */
    fun updateCashNotifications(notifications: LinkedHashSet<AccountNotificationsModel>) {
        repository.updateCashNotifications(notifications)
    }

}
