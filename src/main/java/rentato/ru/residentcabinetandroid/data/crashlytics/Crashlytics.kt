package rentato.ru.residentcabinetandroid.data.crashlytics

import android.util.Log
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.LazyThreadSafetyMode
import va.c_2
import za.j_2
import ab.k_2
import wb.v_2

/**
 * Crashlytics reporting done by calling into the instance returned by c_2.a().
 */
class Crashlytics : CrashlyticsInterface {

    /**
     * Created on first use; NONE mode assumes every call comes from one thread.
     */
    private val crashlytics: c_2 by lazy(mode = LazyThreadSafetyMode.NONE) { c_2.a() }

    override fun log(message: String) {
        val core = crashlytics.a
        // Log lines carry a time relative to core.d, not an absolute time.
        val timestamp = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.y(j_2(controller, timestamp, message))
    }

    override fun logCustomException(throwable: Throwable) {
        // Same handling as logException; the two are kept apart only at the interface.
        crashlytics.b(throwable)
    }

    override fun logException(throwable: Throwable) {
        crashlytics.b(throwable)
    }

    override fun logStartFromNotifications(
        isNotificationsStart: Boolean,
        notificationsData: String?
    ) {
        val message = "isNotificationsStart: $isNotificationsStart\n" +
                "notifications data : $notificationsData\n"
        val core = crashlytics.a
        val timestamp = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.y(j_2(controller, timestamp, message))
    }

    override fun logStartFromShortcuts(
        isShortcutStart: Boolean,
        notificationsData: String?
    ) {
        val message = "isShortcutStart: $isShortcutStart\n" +
                "notifications data : $notificationsData\n"
        val core = crashlytics.a
        val timestamp = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.y(j_2(controller, timestamp, message))
    }

    override fun logUserId(id: String) {
        val userMetadata = crashlytics.a.g.d
        // Ids are cut to 1024 characters before being stored
        val sanitizedId = ab.b_2.b(1024, id)
        @Suppress("UNCHECKED_CAST")
        val userIdReference = userMetadata.g as AtomicMarkableReference<String?>
        synchronized(userIdReference) {
            // An unchanged id returns early, so no update is queued for it.
            if (sanitizedId == userIdReference.reference) {
                return
            }
            // The mark flag is set along with the new id.
            userIdReference.set(sanitizedId, true)
        }
        (userMetadata.c as v_2).y(k_2(0, userMetadata))
    }

    override fun logUserInfo(
        email: String?,
        phone: String?,
        accountId: String,
        billingNumber: String
    ) {
        val message = "Email: $email\nPhone number: $phone\nAccount ID: $accountId\nBilling number: $billingNumber"
        val core = crashlytics.a
        val timestamp = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.y(j_2(controller, timestamp, message))
    }

    override fun setCustomKeys(map: HashMap<String, String>) {
        for ((key, value) in map) {
            val controller = crashlytics.a.g
            // One bad key is caught here and the remaining keys are still set.
            try {
                (controller.d.e as y5.b_2).e(key, value)
            } catch (e: IllegalArgumentException) {
                val context = controller.a
                // Rethrown only in debuggable builds (flag 2)
                if (context != null && (context.applicationInfo.flags and 2) != 0) {
                    throw e
                }
                Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
            }
        }
    }
}
