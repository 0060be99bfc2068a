/*
 * Holds one account record as Gson reads it from JSON: each property is bound to a JSON key
 * through the SerializedName annotation, imported here under the alias JsonFieldName. Nested
 * objects such as insurance, premise, building, address formats and the urgent notification are
 * parsed into their own serializer types in the same pass, while every date stays a raw string for
 * later code to interpret. Only uid and type are declared non-nullable; every other property is
 * nullable, so it may hold null when its key is absent or null.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.AccountNotificationsSerializer
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Three properties are named differently from their keys: urgent_notification fills
 * emergency_notification, unmark_notifications fills notificationsCount, and is_epd_print_enabled
 * fills is_epd_print_enable. Renaming a property therefore leaves the JSON it reads unchanged,
 * while editing an annotation string changes which key is read. As a data class, its equals,
 * hashCode and copy cover every property listed in the constructor.
 */
data class NewAccountSerializer(
    @JsonFieldName("_uid")
    var uid: String,
    @JsonFieldName("_type")
    var type: String,
    @JsonFieldName("banned")
    var banned: Boolean?,
    @JsonFieldName("number")
    var number: String?,
    @JsonFieldName("debt")
    var debt: Double?,
    @JsonFieldName("last_readings_date")
    var last_readings_date: String?,
    @JsonFieldName("last_turnover_date")
    var last_turnover_date: String?,
    @JsonFieldName("final_payment_date")
    var final_payment_date: String?,
    @JsonFieldName("final_reading_date")
    var final_reading_date: String?,
    @JsonFieldName("readings_transfer_status")
    var readings_transfer_status: Int?,
    @JsonFieldName("userpayment_in_processing")
    var userpayment_in_processing: Double?,
    @JsonFieldName("is_active")
    var is_active: Boolean?,
    @JsonFieldName("is_moe")
    var is_moe: Boolean?,
    @JsonFieldName("is_prepaid")
    var is_prepaid: Boolean?,
    @JsonFieldName("is_imported")
    var is_imported: Boolean?,
    @JsonFieldName("is_viewed")
    var is_viewed: Boolean?,
    @JsonFieldName("next_receipt_date")
    var next_receipt_date: String?,
    @JsonFieldName("tickets_are_viewed")
    var tickets_are_viewed: Boolean?,
    @JsonFieldName("pik_rent_available")
    var pik_rent_available: Boolean?,
    @JsonFieldName("emergency_phone_number")
    var emergency_phone_number: String?,
    @JsonFieldName("is_partial_pay_available")
    var is_partial_pay_available: Boolean?,
    @JsonFieldName("pay_methods_available")
    var pay_methods_available: ArrayList<String>?,
    @JsonFieldName("available_services")
    var available_services: ArrayList<String>?,
    @JsonFieldName("insurance")
    var insurance: InsuranceSerializer?,
    @JsonFieldName("address")
    var address: String?,
    @JsonFieldName("premise")
    var premise: PremiseSerializer?,
    @JsonFieldName("premise_number")
    var premise_number: String?,
    @JsonFieldName("building")
    var building: BuildingSerializer?,
    @JsonFieldName("address_formats")
    var address_formats: AddressFormatsSerializer?,
    @JsonFieldName("has_account_number")
    var has_account_number: Boolean?,
    @JsonFieldName("has_meters")
    var has_meters: Boolean?,
    @JsonFieldName("has_receipts")
    var has_receipts: Boolean?,
    @JsonFieldName("urgent_notification")
    var emergency_notification: AccountNotificationsSerializer?,
    @JsonFieldName("unmark_notifications")
    var notificationsCount: Int?,
    @JsonFieldName("is_reserved")
    var is_reserved: Boolean?,
    @JsonFieldName("is_viewed_reserved")
    var is_viewed_reserved: Boolean?,
    @JsonFieldName("is_epd_print_enabled")
    var is_epd_print_enable: Boolean?,
    @JsonFieldName("role")
    var role: Int? = null,
)
