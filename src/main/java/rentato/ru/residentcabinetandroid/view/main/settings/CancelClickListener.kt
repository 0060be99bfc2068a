/*
 * Click handler that closes the given edit-address-name dialog whenever it is invoked.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.view.View

internal class CancelClickListener(
    private val dialog: EditAddressNameDialog
): (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
