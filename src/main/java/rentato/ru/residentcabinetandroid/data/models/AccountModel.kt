/*
 * Holds one account's state as a single mutable value: identity and building links, billing
 * figures and deadline days, lists of payments, receipts, meters, tickets and service providers,
 * and flags for the payment methods offered. It also holds related premise, insurance, building
 * and notification objects.
 */
package rentato.ru.residentcabinetandroid.data.models

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.BuildingModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel

/**
 * Every property except the last two has a default, so callers must always pass those two even
 * though they accept null. Equality, hashCode and copy cover all properties. Copy shares the same
 * list and set instances with the original. Changing any var alters hashCode, so an instance used
 * as a hash key must not be mutated.
 */
data class AccountModel(
    var uid: String = "",
    var type: String = "",
    var isBanned: Boolean = false,
    var buildingUid: String = "",
    var buildingType: Int = 0,
    var billingNumber: String = "",
    var debt: Double = 0.0,
    var lastReadingsDate: String? = null,
    var lastTurnoverDate: String? = null,
    var premise: PremiseModel? = null,
    var payments: ArrayList<PaymentModel> = ArrayList(),
    var receipts: ArrayList<ReceiptModel> = ArrayList(),
    var meters: ArrayList<MeterUiModel> = ArrayList(),
    var userpaymentInProcessing: Double = 0.0,
    var isNeedToShowMeterModalWindow: Boolean = true,
    var tickets: ArrayList<TicketModel> = ArrayList(),
    var ticketsCount: Int = 0,
    var ticketsAreViewed: Boolean = true,
    var rentAvailable: Boolean = false,
    var billType: String = "",
    var isActive: Boolean = false,
    var finalPaymentDay: Int = 0,
    var finalReadingDay: Int = 0,
    var newReceiptDay: Int = 0,
    var isPartialPayAvailable: Boolean = false,
    var isGooglePayAvailable: Boolean = false,
    var isSbpPayAvailable: Boolean = false,
    var googlePayTerminal: String = "",
    var insuranceServiceCode: String? = null,
    var addressFormatModel: AddressFormatModel? = null,
    var premiseNumber: String = "",
    var hasAccountNumber: Boolean = false,
    var emergencyPhone: String? = null,
    var serviceProviders: ArrayList<ServiceProviderModel> = ArrayList(),
    var isImported: Boolean = false,
    var isViewed: Boolean = false,
    var insurance: InsuranceModel? = null,
    var isMoe: Boolean = false,
    var payMethodsAvailable: ArrayList<String> = ArrayList(),
    var building: BuildingModel? = null,
    var accountNotifications: LinkedHashSet<AccountNotificationsModel>? = LinkedHashSet(),
    var isNewPush: Boolean = false,
    var isEpdPrintEnable: Boolean?,
    val readingsTransferStatus: Int?
)
