/*
 * Click handler in function form that opens the given popup menu, whatever view was clicked.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.addressManagment

import android.view.View
import android.widget.PopupMenu

internal class AddressPopupClickListener(
    private val popupMenu: PopupMenu
): ((View) -> Unit) {

    override fun invoke(v: View) {
        popupMenu.show()
    }

}
