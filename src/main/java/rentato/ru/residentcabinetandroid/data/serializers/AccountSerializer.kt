/*
 * Gson model of an account payload, binding each field to a JSON key through the aliased
 * SerializedName annotation, with nested objects mapped to other serializer classes in this
 * package. Because the class has a no-argument constructor, the initial values below stay in place
 * whenever a key is absent from the JSON. As a result, the lists declared with an initial value
 * start empty rather than null, and the flags fall back to the defaults shown.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.AccountNotificationsSerializer
import com.google.gson.annotations.SerializedName as JsonFieldName

class AccountSerializer {
    /**
     * A LinkedHashSet keeps notifications in JSON order and drops entries that are equal; what
     * counts as equal depends on how AccountNotificationsSerializer defines equality.
     */
    @JsonFieldName("account_notifications")
    var accountNotifications: LinkedHashSet<AccountNotificationsSerializer>? =  LinkedHashSet()

    @JsonFieldName("address_formats")
    var addressFormats: AddressFormatsSerializer? = null

    @JsonFieldName("banned")
    var banned = false

    /**
     * Starts true, so it stays true unless the JSON sets it to false.
     */
    @JsonFieldName("is_active")
    var isActive = true

    @JsonFieldName("bill_type")
    var billType: String? = null

    @JsonFieldName("building")
    var building: BuildingSerializer? = null

    /**
     * A plain Double that is 0.0 when the key is absent.
     */
    @JsonFieldName("debt")
    var debt = 0.0

    @JsonFieldName("emergency_phone_number")
    var emergencyPhone: String? = null

    @JsonFieldName("final_payment_date")
    var finalPaymentDate: String? = null

    @JsonFieldName("final_reading_date")
    var finalReadingDate: String? = null

    @JsonFieldName("has_account_number")
    var hasAccountNumber = false

    @JsonFieldName("insurance")
    var insurance: InsuranceSerializer? = null

    @JsonFieldName("is_imported")
    var isImported = false

    @JsonFieldName("is_moe")
    var isMoe = false

    @JsonFieldName("is_partial_pay_available")
    var isPartialPayAvailable = false

    @JsonFieldName("is_viewed")
    var isViewed = false

    /**
     * Unlike the other flags, this one is nullable, so a missing key leaves null rather than
     * false.
     */
    @JsonFieldName("is_epd_print_enabled")
    var is_epd_print_enable: Boolean? = null

    @JsonFieldName("last_readings_date")
    var lastReadingsDate: String? = null

    @JsonFieldName("last_turnover_date")
    var lastTurnoverDate: String? = null

    @JsonFieldName("next_receipt_date")
    var nextReceiptDate: String? = null

    @JsonFieldName("payments")
    var payments = ArrayList<PaymentSerializer>()

    @JsonFieldName("pay_methods_available")
    var payMethodsAvailable = ArrayList<String>()

    @JsonFieldName("premise_number")
    var premiseNumber = ""

    @JsonFieldName("premise")
    var premise: PremiseSerializer? = null

    /**
     * Held as a raw Int status and left at 0 when the key is absent.
     */
    @JsonFieldName("readings_transfer_status")
    var readings_transfer_status = 0

    @JsonFieldName("receipts")
    var receipts = ArrayList<ReceiptSerializer>()

    @JsonFieldName("pik_rent_available")
    var rentAvailable = false

    /**
     * Nullable with no initial list, so a missing key leaves null here, unlike payments or
     * receipts.
     */
    @JsonFieldName("service_providers")
    var serviceProviders: ArrayList<ServiceProviderSerializer>? = null

    @JsonFieldName("terminal_key")
    var terminalKey: String? = null

    /**
     * Starts true, so a missing key reads as already viewed.
     */
    @JsonFieldName("tickets_are_viewed")
    var ticketsAreViewed = true

    @JsonFieldName("tickets_count")
    var ticketsCount: Int? = null

    @JsonFieldName("meters")
    var meters: ArrayList<MeterSerializer> = ArrayList()

    @JsonFieldName("tickets")
    var tickets: ArrayList<TicketSerializer> = ArrayList()

    @JsonFieldName("userpayment_in_processing")
    var userpaymentInProcessing: Double? = null

    /**
     * The _uid, number and _type fields default to empty strings when their keys are missing.
     */
    @JsonFieldName("_uid")
    var uid: String = ""

    @JsonFieldName("number")
    var number: String = ""

    @JsonFieldName("_type")
    var type: String = ""
}
