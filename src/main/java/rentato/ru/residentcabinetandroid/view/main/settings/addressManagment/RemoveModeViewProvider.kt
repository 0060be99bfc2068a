/*
 * Supplies the row's delete-action ImageView. It keeps no reference, so every call runs findView
 * on the holder's view again.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.addressManagment

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class RemoveModeViewProvider(
    private val viewHolder: AddressManagementViewHolder
) : (() -> ImageView) {
    override fun invoke(): ImageView = viewHolder.view.findView(R.id.deleteActionView)
}
