/*
 * Supplies the address row's title TextView. It keeps no reference, so every call runs findView on
 * the holder's view again.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.addressManagment

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class AddressTitleViewProvider(
    private val viewHolder: AddressManagementViewHolder
) : (() -> TextView) {
    override fun invoke(): TextView = viewHolder.view.findView(R.id.addressTitleView)
}
