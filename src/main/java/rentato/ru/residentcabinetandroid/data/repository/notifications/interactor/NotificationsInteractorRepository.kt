/*
 * Interface for in-memory notification and account state, implemented by
 * NotificationsInteractorImpl and called through NotificationsInteractor.
 */
package rentato.ru.residentcabinetandroid.data.repository.notifications.interactor

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel

interface NotificationsInteractorRepository {
    var accounts: ArrayList<SmallAccountModel>?

    fun findById(id: String?): AccountNotificationsModel?

    fun getCashNotifications(): LinkedHashSet<AccountNotificationsModel>?

    fun getEmergencyNotification(): AccountNotificationsModel?

    fun hasNewNotifications(): Boolean

    /**
     * In NotificationsInteractorImpl this marks the held account whose uid equals accountId; an
     * unknown id or a null accounts list changes nothing.
     */
    fun newPushReceived(newPush: Boolean, accountId: String)

    fun setAllViewed()

    fun setEmergencyNotification(notificationsModel: AccountNotificationsModel)

    fun updateAccounts(accounts: ArrayList<SmallAccountModel>)

    fun updateCashNotifications(notifications: LinkedHashSet<AccountNotificationsModel>)

}
