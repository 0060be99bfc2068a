/*
 * Sends app log lines, exceptions, the user id and custom keys to Firebase Crashlytics. Each
 * method forwards to one shared FirebaseCrashlytics instance. Some methods first build a
 * multi-line text message from their arguments.
 */
package rentato.ru.residentcabinetandroid.data.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

/**
 * Crashlytics reporting through the FirebaseCrashlytics instance.
 */
class Crashlytics : CrashlyticsInterface {

    /**
     * The instance is fetched on first use; with mode NONE the lazy has no synchronization.
     */
    private val crashlytics: FirebaseCrashlytics by lazy(mode = LazyThreadSafetyMode.NONE) { FirebaseCrashlytics.getInstance() }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    /**
     * The same call is used as in logException, so the two kinds look alike in reports.
     */
    override fun logCustomException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun logException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun logStartFromNotifications(
        isNotificationsStart: Boolean,
        notificationsData: String?
    ) {
        // For true and null, this yields "isNotificationsStart: true" and "notifications data :
        // null" on separate lines.
        val message = "isNotificationsStart: $isNotificationsStart\n" +
                "notifications data : $notificationsData\n"
        crashlytics.log(message)
    }

    override fun logStartFromShortcuts(
        isShortcutStart: Boolean,
        notificationsData: String?
    ) {
        // Shortcut data is logged under the same "notifications data" label as notification
        // starts.
        val message = "isShortcutStart: $isShortcutStart\n" +
                "notifications data : $notificationsData\n"
        crashlytics.log(message)
    }

    override fun logUserId(id: String) {
        crashlytics.setUserId(id)
    }

    override fun logUserInfo(
        email: String?,
        phone: String?,
        accountId: String,
        billingNumber: String
    ) {
        val message = "Email: $email\nPhone number: $phone\nAccount ID: $accountId\nBilling number: $billingNumber"
        crashlytics.log(message)
    }

    /**
     * Each entry becomes its own custom key, so an empty map sets nothing.
     */
    override fun setCustomKeys(map: HashMap<String, String>) {
        for ((key, value) in map) {
            crashlytics.setCustomKey(key, value)
        }
    }
}
