/*
 * Declares the crash-reporting calls that Crashlytics implements by forwarding them to
 * FirebaseCrashlytics.
 */
package rentato.ru.residentcabinetandroid.data.crashlytics

import java.util.HashMap

interface CrashlyticsInterface {
    fun log(message: String)

    fun logCustomException(throwable: Throwable)

    fun logException(throwable: Throwable)

    fun logStartFromNotifications(isNotificationsStart: Boolean, notificationsData: String?)

    fun logStartFromShortcuts(isShortcutStart: Boolean, notificationsData: String?)

    fun logUserId(id: String)

    fun logUserInfo(
        email: String?,
        phone: String?,
        accountId: String,
        billingNumber: String
    )

    /**
     * Takes a java.util.HashMap rather than a read-only Map, so callers must pass that concrete
     * type.
     */
    fun setCustomKeys(map: HashMap<String, String>)
}
