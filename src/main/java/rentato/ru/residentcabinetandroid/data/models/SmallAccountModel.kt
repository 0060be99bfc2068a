/*
 * Holds one account's data as a mutable data class and derives a few payment and status flags from
 * it. The init block reads payMethodsAvailable and isReserved once to fill three derived
 * properties. isDemoAccount and isVirtualAccount instead compare type on every read.
 * fullAccountModel starts null and is assigned after construction.
 */
package rentato.ru.residentcabinetandroid.data.models

import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.BuildingModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel

data class SmallAccountModel(

    var uid: String,
    var type: String,
    var isBanned: Boolean,
    var billingNumber: String,
    var debt: Double,
    var lastReadingsDate: String?,
    var lastTurnoverDate: String?,
    var finalPaymentDay: Int,
    var fullFinalPaymentDay: String?,
    var finalReadingDay: Int,
    var readingsTransferStatus: Int?,
    var userpaymentInProcessing: Double?,
    var isActive: Boolean,
    var isMoe: Boolean,
    var isPrepaid: Boolean,
    var isImported: Boolean,
    var newReceiptDay: Int?,
    var newReceiptDayNotFormatted: String?,
    var ticketsAreViewed: Boolean,
    var pikRentAvailable: Boolean?,
    var emergencyPhoneNumber: String?,
    var isPartialPayAvailable: Boolean?,
    var payMethodsAvailable: ArrayList<String>?,
    var availableServices: ArrayList<String>?,
    var insurance: InsuranceModel?,
    var address: String?,
    var premise: PremiseModel?,
    var premiseNumber: String?,
    var building: BuildingModel?,
    var addressFormats: AddressFormatModel?,
    var hasAccountNumber: Boolean,
    var hasMeters: Boolean,
    var hasReceipts: Boolean,
    var isNewPush: Boolean?,
    var isViewed: Boolean,
    var emergencyNotification: AccountNotificationsModel?,
    var notificationsCount: Int?,
    var isReserved: Boolean?,
    var isViewedReserved: Boolean?,
    var isEpdPrintEnable: Boolean?,
    var role: UserRoleEnum
) {
    /**
     * Exact, case-sensitive match, so a type of "DemoAccount" gives false.
     */
    val isDemoAccount: Boolean
        get() = type == DEMO_ACCOUNT
    val isVirtualAccount: Boolean
        get() = type == VIRTUAL_ACCOUNT
    /**
     * Declared in the body, not the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var fullAccountModel: AccountModel? = null
    /**
     * Null when payMethodsAvailable is null, so this can be true, false or unknown.
     */
    var isGooglePayAvailable: Boolean?
    var isSbpPayAvailable: Boolean?
    val accountIsReserved: Boolean

    companion object {
        private const val DEMO_ACCOUNT = "demoaccount"
        private const val VIRTUAL_ACCOUNT = "virtualaccount"
    }

    /**
     * Runs only at construction, so later edits to payMethodsAvailable or isReserved leave these
     * values stale.
     */
    init {
        isGooglePayAvailable = payMethodsAvailable?.contains("google_pay")
        isSbpPayAvailable = payMethodsAvailable?.contains("sbp")
        // A null isReserved counts as not reserved.
        accountIsReserved = isReserved ?: false
    }
}
