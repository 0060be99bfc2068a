/*
 * Click handler that passes its phone number to dialPhone with the activity of the listener, cast
 * to NotificationBottomSheetDialog. It does not dismiss the dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog

import android.view.View
import rentato.ru.residentcabinetandroid.dialPhone

class NotifItemPhoneClick(
    private val holder: NotifItem,
    private val phoneNumber: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener.apply {
            this as NotificationBottomSheetDialog
            dialPhone(requireActivity(), phoneNumber)
        }
    }
}
