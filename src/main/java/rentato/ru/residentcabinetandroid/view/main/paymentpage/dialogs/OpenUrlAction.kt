/*
 * Opens url in an external viewer with an ACTION_VIEW intent, using the context of the payment
 * detail dialog's view; it does nothing once that view is gone.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenUrlAction(val dialog: PaymentDetailDialog, val url: String) : () -> Unit {
    override fun invoke() {
        dialog.view?.context?.let {
            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
