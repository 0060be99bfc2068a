/*
 * Keeps notification state in memory and reads or changes account fields through UserInteractor.
 * Notification sets live in notificationsMap, keyed by whatever account id UserInteractor reports
 * as current at call time. Switching accounts therefore changes which set findById,
 * getCashNotifications and updateCashNotifications work on. Counts and the emergency notification
 * stay on the account object itself.
 */
package rentato.ru.residentcabinetandroid.data.repository.notifications.interactor

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class NotificationsInteractorImpl: NotificationsInteractorRepository, KoinComponent {

    override var accounts: ArrayList<SmallAccountModel>? = null
    /**
     * Keys are String?, so a null current account id is stored and looked up like any other key.
     */
    private var notificationsMap :HashMap<String?, LinkedHashSet<AccountNotificationsModel>> = hashMapOf()
    private val userInteractor by inject<UserInteractor>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun findById(id: String?): AccountNotificationsModel? {
        val notificationsSet = notificationsMap[userInteractor.getCurrentAccountId()]
        // Does a linear search of the current account's set and returns the first match in
        // insertion order, or null when that account has no set.
        return notificationsSet?.find { model-> model._uid == id }
    }

    override fun getCashNotifications(): LinkedHashSet<AccountNotificationsModel>? {
        val id = userInteractor.getCurrentAccountId()
        var notificationsSet = notificationsMap[id]
        // A missing set and an empty set both give null.
        return if (notificationsSet.isNullOrEmpty()) null else notificationsSet
    }

    override fun getEmergencyNotification(): AccountNotificationsModel? {
        return userInteractor.getCurrentAccount()?.emergencyNotification
    }

    override fun hasNewNotifications(): Boolean {
        val currentAccountNotificationsCount = userInteractor.getCurrentAccount()?.notificationsCount

        // Example: a null account or null count gives false, 0 gives false, and 3 gives true.
        return (currentAccountNotificationsCount != null) && currentAccountNotificationsCount >= 1
    }

    override fun newPushReceived(newPush: Boolean, accountId: String) {
        accounts?.find { model-> model.uid == accountId }?.isNewPush = true
    }

    override fun setAllViewed() {
        // Changes only the in-memory count on the current account; no request is sent here.
        userInteractor.getCurrentAccount()?.notificationsCount = 0
    }

    override fun setEmergencyNotification(notificationsModel: AccountNotificationsModel) {
        userInteractor.setNewEmergencyNotification(notificationsModel)
    }

    override fun updateAccounts(accounts: ArrayList<SmallAccountModel>) {
        // Both branches copy the passed items into the held list rather than keeping the argument
        // object.
        if (this.accounts.isNullOrEmpty()) {
            this.accounts = ArrayList()
            this.accounts!!.addAll(accounts)
        } else {
            this.accounts?.clear()
            this.accounts?.addAll(accounts)
        }
    }

    override fun updateCashNotifications(notifications: LinkedHashSet<AccountNotificationsModel>) {
        val accountId = userInteractor.getCurrentAccountId()
        val notificationSet = notificationsMap[accountId]
        if (notificationSet.isNullOrEmpty()) {
            // When there is no set or only an empty one, the passed set object itself is stored,
            // so later merges add into that same object.
            notificationsMap[accountId] = notifications
        } else {
            // LinkedHashSet keeps first-insertion order and skips items equal to ones already
            // held.
            notificationSet.addAll(notifications)
            notificationsMap[accountId] = notificationSet
        }
    }
}
