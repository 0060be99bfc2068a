/*
 * Click handler that opens a notification's link from the fragment's activity.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.view.View
import rentato.ru.residentcabinetandroid.openLink
import app.ui.scroll.NotificationClickListener

// Opens the link; a link that cannot be opened is reported to Crashlytics.
internal class NotificationLinkClick(
    private val fragment: NotificationClickListener,
    private val link: String
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val notificationsFragment = fragment as NotificationsFragment
        try {
            notificationsFragment.requireActivity().openLink(link)
        } catch (e: Throwable) {
            // Failures from openLink do not propagate. Each is wrapped in a Throwable whose
            // message contains the link, with the original error as its cause. The cast above sits
            // outside the try.
            notificationsFragment.crashlytics.logCustomException(Throwable("Bad link -> $link", e))
        }
    }
}
