package rentato.ru.residentcabinetandroid.data.serializers

import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.AccountNotificationsSerializer
import com.google.gson.annotations.SerializedName

data class NewAccountSerializer(
    @SerializedName("_uid")
    var uid: String,
    @SerializedName("_type")
    var type: String,
    @SerializedName("banned")
    var banned: Boolean?,
    @SerializedName("number")
    var number: String?,
    @SerializedName("debt")
    var debt: Double?,
    @SerializedName("last_readings_date")
    var last_readings_date: String?,
    @SerializedName("last_turnover_date")
    var last_turnover_date: String?,
    @SerializedName("final_payment_date")
    var final_payment_date: String?,
    @SerializedName("final_reading_date")
    var final_reading_date: String?,
    @SerializedName("readings_transfer_status")
    var readings_transfer_status: Int?,
    @SerializedName("userpayment_in_processing")
    var userpayment_in_processing: Double?,
    @SerializedName("is_active")
    var is_active: Boolean?,
    @SerializedName("is_moe")
    var is_moe: Boolean?,
    @SerializedName("is_prepaid")
    var is_prepaid: Boolean?,
    @SerializedName("is_imported")
    var is_imported: Boolean?,
    @SerializedName("is_viewed")
    var is_viewed: Boolean?,
    @SerializedName("next_receipt_date")
    var next_receipt_date: String?,
    @SerializedName("tickets_are_viewed")
    var tickets_are_viewed: Boolean?,
    @SerializedName("pik_rent_available")
    var pik_rent_available: Boolean?,
    @SerializedName("emergency_phone_number")
    var emergency_phone_number: String?,
    @SerializedName("is_partial_pay_available")
    var is_partial_pay_available: Boolean?,
    @SerializedName("pay_methods_available")
    var pay_methods_available: ArrayList<String>?,
    @SerializedName("available_services")
    var available_services: ArrayList<String>?,
    @SerializedName("insurance")
    var insurance: InsuranceSerializer?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("premise")
    var premise: PremiseSerializer?,
    @SerializedName("premise_number")
    var premise_number: String?,
    @SerializedName("building")
    var building: BuildingSerializer?,
    @SerializedName("address_formats")
    var address_formats: AddressFormatsSerializer?,
    @SerializedName("has_account_number")
    var has_account_number: Boolean?,
    @SerializedName("has_meters")
    var has_meters: Boolean?,
    @SerializedName("has_receipts")
    var has_receipts: Boolean?,
    @SerializedName("urgent_notification")
    var emergency_notification: AccountNotificationsSerializer?,
    @SerializedName("unmark_notifications")
    var notificationsCount: Int?,
    @SerializedName("is_reserved")
    var is_reserved: Boolean?,
    @SerializedName("is_viewed_reserved")
    var is_viewed_reserved: Boolean?,
    @SerializedName("is_epd_print_enabled")
    var is_epd_print_enable: Boolean?,
    @SerializedName("role")
    var role: Int? = null,
)
