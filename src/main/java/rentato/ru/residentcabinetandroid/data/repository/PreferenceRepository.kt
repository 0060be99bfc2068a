/*
 * Keeps the app's user, account and screen-flag state in the preference store behind the easyprefs
 * Prefs wrapper. Each property's getter reads the store and its setter writes it, with no
 * in-memory cache. Simple values go through Prefs or through raw SharedPreferences editors with
 * apply(). Lists and the start time are stored as JSON strings by a lazily built Gson and decoded
 * with private TypeToken subclasses. Per-account flags build their keys from an account uid,
 * either as suffixed counters and days or as members of shared string sets. clear() wipes the
 * whole store and then writes offline accounts back as an empty list.
 */
package rentato.ru.residentcabinetandroid.data.repository

import androidx.collection.ArraySet

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CatalogReferralEventModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceReferralEventModel
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.OfflineAccountSerializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pixplicity.easyprefs.library.Prefs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A singleton with no fields of its own besides the Gson instance, so every value lives in the
 * preference store and any caller's read sees earlier writes.
 */
@Suppress("PropertyName")
object PreferenceRepository {
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_NAME = "user_name"
    private const val KEY_PHONE = "phone"
    private const val KEY_FORMATTED_PHONE = "formatted_phone"
    private const val KEY_BILLING_NUMBER = "billing_number"
    private const val KEY_APARTMENT_NUMBER = "apartment_number"
    private const val KEY_ACCOUNT_UID = "account_uid"
    private const val ORDERS_ACTIVE_COUNT = "orders_active_count"
    private const val USE_PINCODE = "use_pincode"
    private const val PINCODE = "pincode"
    private const val KEY_IS_NEED_TO_SHOW_GREETINGS = "first_launch"
    private const val START_AUTH = "start_auth"
    private const val REPLY_AUTH = "reply_auth"
    private const val IS_LOCKED = "is_locked"
    private const val HAS_PASSWORD = "has_password"
    private const val MOE_WEBSITE = "moe_website"
    private const val PIK_WEBSITE = "pik_website"
    /**
     * These public values are the ones stored in defaultPayMethod, and card is what it reads when
     * nothing was saved.
     */
    const val PAY_METHOD_CARD = "regular_pay"
    const val PAY_METHOD_SBP = "sbp"
    const val PAY_METHOD_GOOGLE = "google_pay"
    private const val KEY_IS_TICKET_CREATE_INFO_SHOW = ":key_is_ticket_create_info_show:"
    private const val KEY_IS_TICKET_RETURN_RESTRICT_SHOW = ":key_is_ticket_return_restrict_show:"

    // hints
    private const val KEY_METER_HINT = "meter_hint"
    private const val KEY_NEED_TO_SHOW_METER_TUTORIAL = ":key_need_to_show_meter_tutorial"

    // catalog referral service
    private const val KEY_CATALOG_EVENTS = ":key_catalog_events:"
    private const val KEY_SERVICE_EVENTS = ":key_service_events:"

    private const val SCREEN_DPI_SIZE = "screen_dpi_size"

    private const val KEY_RECALIBRATION_MESSAGE = ":recalibration_message:"
    private const val KEY_OFFLINE_ACCOUNTS = "offline_accounts"
    private const val KEY_DEFAULT_PAY_METHOD = ":key_default_pay_method:"

    //password
    private const val FORGOT_PASSWORD = "forgot_password"
    private const val FORGOT_PASSWORD_PHONE = "forgot_password_phone"
    //alarm onboarding
    private const val KEY_IS_ALARM_ONBOARDED = ":is_alarm_onboarded:"
    private const val KEY_APP_RATED_VERSION = ":key_app_rated_version:"

    private const val KEY_RECEIPT_PERIOD = ":key_receipt_period"

    //Google pay
    private const val KEY_IS_GOOGLE_PAY_ENABLE = ":key_is_google_pay_enable:"
    private const val KEY_IS_GOOGLE_PAY_SHOW = ":is_google_pay_show:"
    private const val KEY_START_SET_BILLING = ":key_set_billing_event"

    private const val KEY_IS_SBP_PAY_ENABLE = ":key_is_sbp_pay_enable:"

    //For old clients
    private const val KEY_IS_OLD_CLIENT = ":is_new_client:"
    private const val KEY_ADDRESS_FINISH_WITH_SETTLEMENT = "address: finish_with_settlement"
    private const val KEY_ADDRESS_START_WITH_STREET = "address_start_with_street"

    // recalibration
    private const val RECALIBRATION_CLASSIFIER_ID = "recalibration_classifier_id"

    //request for ownership
    private const val REQUEST_FOR_OWNERSHIP = "request_for_ownership"

    private const val KEY_STORIES_WAS_SHOWN = ":stories_was_shown:"

    private const val KEY_ARENDA_BANNER = ":key_arenda_banner:"
    private const val KEY_ARENDA_POINT = ":key_arenda_point:"

    private const val ANDROID_APP_LINK = "android_app_link"
    private const val CUSTOMER_CENTER_PHONE = "customer_center_phone"
    private const val IOS_APP_LINK = "ios_app_link"
    private const val ACTUAL_PERSONAL_DATA = "actual_personal_data"
    private const val ACTUAL_USER_AGREEMENT = "actual_user_agreement"

    /**
     * Computed on every read and never written to the store.
     */
    val actualRateVersion: String
        get() = "1.0.0"

    /**
     * This property and the next few use literal key strings that match the private constants
     * above, so renaming a key means changing both places.
     */
    var token: String
        set(value) = Prefs.putString("token", value)
        get() = Prefs.getString("token", "")

    var name: String
        set(value) = Prefs.putString("user_name", value)
        get() = Prefs.getString("user_name", "")

    var phone: String
        set(value) = Prefs.putString("phone", value)
        get() = Prefs.getString("phone", "")
    var formattedPhone: String
        set(value) = Prefs.putString("formatted_phone", value)
        get() = Prefs.getString("formatted_phone", "")

    var billingNumber: String
        set(value) = Prefs.putString("billing_number", value)
        get() = Prefs.getString("billing_number", "")

    var apartmentNumber: String
        set(value) = Prefs.putString("apartment_number", value)
        get() = Prefs.getString("apartment_number", "")

    var accountId: String
        set(value) = Prefs.putString("account_uid", value)
        get() = Prefs.getString("account_uid", "")

    /**
     * Goes through a raw SharedPreferences editor with apply(), so the value is visible to later
     * reads at once while the disk write happens later. An unset key reads 0.
     */
    var orderCount: Int
        set(value) {
            val editor = Prefs.getPreferences().edit()
            editor.putInt(ORDERS_ACTIVE_COUNT, value)
            editor.apply()
        }
        get() = Prefs.getPreferences().getInt(ORDERS_ACTIVE_COUNT, 0)

    var usePincode: Boolean
        set(value) = Prefs.putBoolean(USE_PINCODE, value)
        get() = Prefs.getBoolean(USE_PINCODE, false)

    var screenDpiSize: Int
        set(value) {
            val editor = Prefs.getPreferences().edit()
            editor.putInt(SCREEN_DPI_SIZE, value)
            editor.apply()
        }
        get() = Prefs.getPreferences().getInt(SCREEN_DPI_SIZE, 0)

    var pincode: String
        set(value) = Prefs.putString(PINCODE, value)
        get() = Prefs.getString(PINCODE, "")

    /**
     * Stored under the key text first_launch and reads false until something sets it.
     */
    var isNeedToShowGreetings: Boolean
        set(value) = Prefs.putBoolean(KEY_IS_NEED_TO_SHOW_GREETINGS, value)
        get() = Prefs.getBoolean(KEY_IS_NEED_TO_SHOW_GREETINGS, false)

    /**
     * Round-trips through Gson JSON. Setting null stores the text null, and an absent key passes
     * null to fromJson, so both cases read back as null.
     */
    var startAppTime: Date?
        set(value) = Prefs.putString(START_AUTH, gson.toJson(value))
        get() = gson.fromJson(Prefs.getString(START_AUTH, null), CurrentDate().type)

    var isReplyAuth: Boolean
        set(value) = Prefs.putBoolean(REPLY_AUTH, value)
        get() = Prefs.getBoolean(REPLY_AUTH, false)

    /**
     * Backed by the IS_LOCKED key and reads true when it was never written.
     */
    var isUnlock: Boolean
        set(value) = Prefs.putBoolean(IS_LOCKED, value)
        get() = Prefs.getBoolean(IS_LOCKED, true)

    var hasPassword: Boolean
        set(value) = Prefs.putBoolean(HAS_PASSWORD, value)
        get() = Prefs.getBoolean(HAS_PASSWORD, false)


    /**
     * Until a value is stored, reads return the built-in fallback address. A stored value replaces
     * it.
     */
    var moeWebsite: String
        set(value) = Prefs.putString(MOE_WEBSITE, value)
        get() = Prefs.getString(MOE_WEBSITE, "https://billing-center.example")

    var pikWebsite: String
        set(value) = Prefs.putString(PIK_WEBSITE, value)
        get() = Prefs.getString(PIK_WEBSITE, "https://housing-portal.example")

    var isTicketCreateInfoShown: Boolean
        set(value) = Prefs.putBoolean(KEY_IS_TICKET_CREATE_INFO_SHOW, value)
        get() = Prefs.getBoolean(KEY_IS_TICKET_CREATE_INFO_SHOW, false)

    var isTicketReturnRestrictShown: Boolean
        set(value) = Prefs.putBoolean(KEY_IS_TICKET_RETURN_RESTRICT_SHOW, value)
        get() = Prefs.getBoolean(KEY_IS_TICKET_RETURN_RESTRICT_SHOW, false)

    var isMeterHintShown: Boolean
        set(value) = Prefs.putBoolean(KEY_METER_HINT, value)
        get() = Prefs.getBoolean(KEY_METER_HINT, false)

    /**
     * Defaults to true, so the tutorial counts as due until something sets this to false.
     */
    var isNeedToShowMeterTutorial: Boolean
        set(value) = Prefs.putBoolean(KEY_NEED_TO_SHOW_METER_TUTORIAL, value)
        get() = Prefs.getBoolean(KEY_NEED_TO_SHOW_METER_TUTORIAL, true)

    /**
     * An unset key reads as the empty string, which Gson turns into null rather than an empty
     * list, so callers get null before the first write. Setting null stores the text null, which
     * also reads back as null.
     */
    var failedCatalogReferralEvents: List<CatalogReferralEventModel>?
        set(events) = Prefs.putString(
            KEY_CATALOG_EVENTS,
            gson.toJson(events)
        )
        get() = gson.fromJson(
            Prefs.getString(KEY_CATALOG_EVENTS, ""),
            CatalogReferralEventType().type
        )

    var failedServiceReferralEvents: List<ServiceReferralEventModel>?
        set(events) = Prefs.putString(
            KEY_SERVICE_EVENTS,
            gson.toJson(events)
        )
        get() = gson.fromJson(
            Prefs.getString(KEY_SERVICE_EVENTS, ""),
            ServiceReferralEventType().type
        )

    var recalibrationClassifierId: String
        set(value) = Prefs.putString(RECALIBRATION_CLASSIFIER_ID, value)
        get() = Prefs.getString(RECALIBRATION_CLASSIFIER_ID, "")

    /**
     * The null default for a missing key makes fromJson return null, so before any write this
     * reads null rather than an empty list. After clear() it reads empty.
     */
    var offlineAccounts: List<OfflineAccountSerializer>?
        set(value) = Prefs.putString(KEY_OFFLINE_ACCOUNTS, gson.toJson(value))
        get() = gson.fromJson(Prefs.getString(KEY_OFFLINE_ACCOUNTS, null), OfflineAccountSerializerType().type)

    var isRecalibrationMessageWasShown: Boolean
        set(value) = Prefs.putBoolean(KEY_RECALIBRATION_MESSAGE, value)
        get() = Prefs.getBoolean(KEY_RECALIBRATION_MESSAGE, false)

    var defaultPayMethod: String
        set(value) = Prefs.putString(KEY_DEFAULT_PAY_METHOD, value)
        get() = Prefs.getString(KEY_DEFAULT_PAY_METHOD, PAY_METHOD_CARD)

    var isForgotPassword: Boolean
        set(value) = Prefs.putBoolean(FORGOT_PASSWORD, value)
        get() = Prefs.getBoolean(FORGOT_PASSWORD, false)

    var isForgotPasswordPhone: Boolean
        set(value) = Prefs.putBoolean(FORGOT_PASSWORD_PHONE, value)
        get() = Prefs.getBoolean(FORGOT_PASSWORD_PHONE, false)

    /**
     * Reads the per-account counter that saveStateEpdBannerPayment keeps under the uid followed by
     * " epd". Returns true only once the counter has reached exactly 3.
     */
    fun isShowEpdBannerPayment(uid: String): Boolean {
        return (Prefs.getPreferences().getInt("$uid epd", 0) == 3)
    }

    fun saveStateEpdBannerPayment(uid: String) {
        var count = Prefs.getPreferences().getInt("$uid epd", 0)
        // Caps the counter at 3: starting from 0, successive calls store 1, 2 and 3, and later
        // calls leave it at 3, so isShowEpdBannerPayment stays true from the third call on.
        if (count <= 2) {
            val editor = Prefs.getPreferences().edit()
            editor.putInt("$uid epd", count + 1)
            editor.apply()
        }
    }

    /**
     * A missing receipt day is saved as the text null, which is the same text
     * showEpdBannerDashboard uses as its default. The close flag is set either way, and a null
     * account writes nothing.
     */
    fun saveStateEpdBannerDashboard(account: SmallAccountModel?) {
        account?.let {
            Prefs.putString(
                "${account.uid}dashboard",
                account.newReceiptDayNotFormatted ?: "null"
            )
            Prefs.putBoolean("${account.uid}dashboard_close", true)
        }
    }

    /**
     * Shows the banner if it was never closed and no day is saved. Shows it again only when the
     * account's new receipt day is later than the saved one. The close flag is never reset here,
     * and this second path does not depend on it. A null account gives false.
     */
    fun showEpdBannerDashboard(account: SmallAccountModel?): Boolean {
        account?.let {
            // The default matches the stored text, so a day that was never saved and a saved
            // missing day look the same here.
            val day = Prefs.getString("${account.uid}dashboard", "null")
            val isClose = Prefs.getBoolean("${account.uid}dashboard_close", false)
            if (day == "null" && !isClose) {
                return true
            }
            if (day != "null" && account.newReceiptDayNotFormatted != null) {
                // Both texts must be in yyyy-MM-dd form. Any other text makes parse throw
                // ParseException, and nothing here catches it.
                val dateold: Date? =
                    SimpleDateFormat("yyyy-MM-dd", Locale("ru")).parse(day!!)
                val dateNew: Date? =
                    SimpleDateFormat("yyyy-MM-dd", Locale("ru")).parse(account.newReceiptDayNotFormatted!!)

                // Date.compareTo gives 1 only when the new day is strictly later than the saved
                // one. An equal or earlier day falls through to false.
                if (dateNew?.compareTo(dateold) == 1) {
                    return true
                }
            }

        }
        return false
    }

    /**
     * Reads true when it was never written.
     */
    var isOldClient: Boolean
        get() = Prefs.getBoolean(KEY_IS_OLD_CLIENT, true)
        set(value) = Prefs.putBoolean(KEY_IS_OLD_CLIENT, value)

    var addressFinishWithSettlement: String
        set(value) = Prefs.putString(KEY_ADDRESS_FINISH_WITH_SETTLEMENT, value)
        get() = Prefs.getString(KEY_ADDRESS_FINISH_WITH_SETTLEMENT, "")

    var addressStartWithStreet: String
        set(value) = Prefs.putString(KEY_ADDRESS_START_WITH_STREET, value)
        get() = Prefs.getString(KEY_ADDRESS_START_WITH_STREET, "")

    fun saveAddress(buildingSerializer: BuildingSerializer, apartmentNumber: String) {
        // Takes uid if present, then id, then the empty string, so accountId never receives null.
        accountId = buildingSerializer.uid ?: buildingSerializer.id ?: ""
        addressFinishWithSettlement =
            buildingSerializer.addressFormats.finishingWithVillage ?: ""
        addressStartWithStreet = buildingSerializer.addressFormats.startingWithStreet ?: ""
        this.apartmentNumber = apartmentNumber
    }

    var requestForOwnership: String
        set(value) = Prefs.putString(REQUEST_FOR_OWNERSHIP, value)
        get() = Prefs.getString(REQUEST_FOR_OWNERSHIP, "")

    /**
     * The raw uid is itself the key, with no prefix, so it shares the key space with every other
     * entry in the store.
     */
    fun isActiveShown(uid: String): Boolean = Prefs.getBoolean(uid, false)
    fun saveIsActiveShownState(uid: String) = Prefs.putBoolean(uid, true)
    fun removeIsActiveShownState(uid: String) {
        val prefs = Prefs.getPreferences()
        val editor = prefs.edit()
        // Also clears a list stored under this uid: a length entry uid#LENGTH plus items uid[0]
        // through uid[size-1]. With length 2, for example, uid[0] and uid[1] are removed along
        // with the length entry.
        if (prefs.contains(uid + "#LENGTH")) {
            // Remove ListPreference
            val size = prefs.getInt(uid + "#LENGTH", -1)
            if (size >= 0) {
                editor.remove(uid + "#LENGTH")
                for (i in 0 until size) {
                    editor.remove("$uid[$i]")
                }
            }
        }
        // The plain flag is removed through the same editor, so every removal lands in a single
        // apply().
        editor.remove(uid)
        editor.apply()
    }

    var isAlarmOnboarded: Boolean
        get() = Prefs.getBoolean(KEY_IS_ALARM_ONBOARDED, false)
        set(value) = Prefs.putBoolean(KEY_IS_ALARM_ONBOARDED, value)

    var appRatedVersion: String
        get() = Prefs.getString(KEY_APP_RATED_VERSION, "")
        set(value) = Prefs.putString(KEY_APP_RATED_VERSION, value)

    fun clear() {
        val preferences = Prefs.getPreferences()
        preferences.edit().clear().apply()
        // Runs after the clear so that this write is not wiped. Afterwards offlineAccounts reads
        // an empty list, while the other properties read their defaults.
        offlineAccounts = emptyList()
    }

    /**
     * Resets only the apartment and billing numbers. Token, phone, name and account id keep their
     * values.
     */
    fun clearBaseInfo() {
        apartmentNumber = ""
        billingNumber = ""
    }

    var receiptPeriod: String
        set(value) = Prefs.putString(KEY_RECEIPT_PERIOD, value)
        get() = Prefs.getString(KEY_RECEIPT_PERIOD, "")

    //Google pay
    var isGooglePayEnabled: Boolean
        get() = Prefs.getBoolean(KEY_IS_GOOGLE_PAY_ENABLE, false)
        set(value) = Prefs.putBoolean(KEY_IS_GOOGLE_PAY_ENABLE, value)

    /**
     * Written through a raw editor as a Long, and reads 0 when unset.
     */
    var startSetBilling: Long
        get() = Prefs.getPreferences().getLong(KEY_START_SET_BILLING, 0)
        set(value) {
            val editor = Prefs.getPreferences().edit()
            editor.putLong(KEY_START_SET_BILLING, value)
            editor.apply()
        }

    var isGPBannerWasShown: Boolean
        get() = Prefs.getBoolean(KEY_IS_GOOGLE_PAY_SHOW, false)
        set(value) = Prefs.putBoolean(KEY_IS_GOOGLE_PAY_SHOW, value)

    //sbp
    var isSbpPayEnabled: Boolean
        get() = Prefs.getBoolean(KEY_IS_SBP_PAY_ENABLE, false)
        set(value) = Prefs.putBoolean(KEY_IS_SBP_PAY_ENABLE, value)

    var storiesWasShown: Boolean
        set(value) = Prefs.putBoolean(KEY_STORIES_WAS_SHOWN, true)
        get() = Prefs.getBoolean(KEY_STORIES_WAS_SHOWN, false)

    /**
     * Checks whether the uid is in the string set that saveBannerState fills. A missing set
     * defaults to an empty ArraySet, so an unknown uid gives false.
     */
    fun checkBannerIsShown(uid: String): Boolean {
        val set = Prefs.getPreferences().getStringSet(
            KEY_ARENDA_BANNER, ArraySet()
        )
        return set!!.contains(uid)

    }

    /**
     * Same membership check as checkBannerIsShown, but against the separate set that
     * saveArendaPointState fills.
     */
    fun arendaPointWasShown(uid: String): Boolean {
        val set = Prefs.getPreferences().getStringSet(
            KEY_ARENDA_POINT,
            ArraySet()
        )
        return set!!.contains(uid)
    }

    fun saveArendaPointState(uid: String) {
        // copy: the set returned by SharedPreferences must not be modified in place
        val set = Prefs.getPreferences().getStringSet(
            KEY_ARENDA_POINT,
            ArraySet()
        )!!.toMutableSet()
        // Adding a uid that is already present leaves the set unchanged, so repeated saves store
        // the same contents.
        set.add(uid)
        val editor = Prefs.getPreferences().edit()
        editor.putStringSet(KEY_ARENDA_POINT, set)
        editor.apply()
    }

    fun saveBannerState(uid: String) {
        // copy: the set returned by SharedPreferences must not be modified in place
        val set = Prefs.getPreferences().getStringSet(
            KEY_ARENDA_BANNER,
            ArraySet()
        )!!.toMutableSet()
        set.add(uid)
        val editor = Prefs.getPreferences().edit()
        editor.putStringSet(KEY_ARENDA_BANNER, set)
        editor.apply()
    }

    /**
     * This property and the link and phone properties after it return built-in fallbacks until a
     * value is stored.
     */
    var androidAppLink: String
        get() = Prefs.getString(ANDROID_APP_LINK, "https://play.google.com/store/apps/details?id=rentato.ru.residentcabinetandroid")
        set(value) = Prefs.putString(ANDROID_APP_LINK, value)

    var customerCenterPhone: String
        get() = Prefs.getString(CUSTOMER_CENTER_PHONE, "80000000000")
        set(value) = Prefs.putString(CUSTOMER_CENTER_PHONE, value)

    var iosAppLink: String
        get() = Prefs.getString(IOS_APP_LINK, "https://itunes.apple.com/ru/app/id1425791360")
        set(value) = Prefs.putString(IOS_APP_LINK, value)

    var actualPersonalData: String
        get() = Prefs.getString(ACTUAL_PERSONAL_DATA, "https://new.housing-portal.example/static/agreement_new.pdf")
        set(value) = Prefs.putString(ACTUAL_PERSONAL_DATA, value)

    var actualUserAgreement: String
        get() = Prefs.getString(ACTUAL_USER_AGREEMENT, "https://new.housing-portal.example/static/actual-user-agreement.pdf")
        set(value) = Prefs.putString(ACTUAL_USER_AGREEMENT, value)

    /**
     * These TypeToken subclasses keep the full generic type at runtime. fromJson needs it to build
     * typed models instead of generic maps.
     */
    private class CatalogReferralEventType :
        TypeToken<List<CatalogReferralEventModel>>()

    private class ServiceReferralEventType :
        TypeToken<List<ServiceReferralEventModel>>()

    private class CurrentDate : TypeToken<Date>()

    private class OfflineAccountSerializerType :
        TypeToken<List<OfflineAccountSerializer>>()

    /**
     * Built on first use, so it is ready whenever a JSON-backed property is accessed even though
     * it is declared last. serializeNulls makes null fields appear as JSON null instead of being
     * dropped.
     */
    private val gson: Gson by lazy {
        val builder = GsonBuilder()
        builder.serializeNulls()
        builder.create()
    }
}
