package rentato.ru.residentcabinetandroid.data.serializers

import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.AccountNotificationsSerializer
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply whenever a key is absent from the JSON.
 */
class AccountSerializer {
    /**
     * Starts as an empty set rather than null, but an explicit JSON null can still replace it; the
     * set keeps insertion order and drops duplicates.
     */
    @SerializedName("account_notifications")
    var accountNotifications: LinkedHashSet<AccountNotificationsSerializer>? =  LinkedHashSet()

    @SerializedName("address_formats")
    var addressFormats: AddressFormatsSerializer? = null

    @SerializedName("banned")
    var banned = false

    /**
     * isActive and ticketsAreViewed default to true, unlike the other flags here, so a missing key
     * reads as active or viewed.
     */
    @SerializedName("is_active")
    var isActive = true

    @SerializedName("bill_type")
    var billType: String? = null

    @SerializedName("building")
    var building: BuildingSerializer? = null

    /**
     * A missing debt reads as 0.0, so no debt and an unknown debt look the same.
     */
    @SerializedName("debt")
    var debt = 0.0

    @SerializedName("emergency_phone_number")
    var emergencyPhone: String? = null

    @SerializedName("final_payment_date")
    var finalPaymentDate: String? = null

    @SerializedName("final_reading_date")
    var finalReadingDate: String? = null

    @SerializedName("has_account_number")
    var hasAccountNumber = false

    @SerializedName("insurance")
    var insurance: InsuranceSerializer? = null

    @SerializedName("is_imported")
    var isImported = false

    @SerializedName("is_moe")
    var isMoe = false

    @SerializedName("is_partial_pay_available")
    var isPartialPayAvailable = false

    @SerializedName("is_viewed")
    var isViewed = false

    @SerializedName("is_epd_print_enabled")
    var is_epd_print_enable: Boolean? = null

    @SerializedName("last_readings_date")
    var lastReadingsDate: String? = null

    @SerializedName("last_turnover_date")
    var lastTurnoverDate: String? = null

    @SerializedName("next_receipt_date")
    var nextReceiptDate: String? = null

    @SerializedName("payments")
    var payments = ArrayList<PaymentSerializer>()

    @SerializedName("pay_methods_available")
    var payMethodsAvailable = ArrayList<String>()

    @SerializedName("premise_number")
    var premiseNumber = ""

    @SerializedName("premise")
    var premise: PremiseSerializer? = null

    /**
     * A missing status reads as 0.
     */
    @SerializedName("readings_transfer_status")
    var readings_transfer_status = 0

    @SerializedName("receipts")
    var receipts = ArrayList<ReceiptSerializer>()

    @SerializedName("pik_rent_available")
    var rentAvailable = false

    /**
     * A missing key leaves this null, unlike the other lists here, which default to empty.
     */
    @SerializedName("service_providers")
    var serviceProviders: ArrayList<ServiceProviderSerializer>? = null

    @SerializedName("terminal_key")
    var terminalKey: String? = null

    @SerializedName("tickets_are_viewed")
    var ticketsAreViewed = true

    @SerializedName("tickets_count")
    var ticketsCount: Int? = null

    @SerializedName("meters")
    var meters: ArrayList<MeterSerializer> = ArrayList()

    @SerializedName("tickets")
    var tickets: ArrayList<TicketSerializer> = ArrayList()

    @SerializedName("userpayment_in_processing")
    var userpaymentInProcessing: Double? = null

    @SerializedName("_uid")
    var uid: String = ""

    @SerializedName("number")
    var number: String = ""

    @SerializedName("_type")
    var type: String = ""
}
