/*
 * Click handler that ignores which view was clicked and passes the bound account's uid to the view
 * holder's selectAction.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.addressManagment

import android.view.View
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel

internal class AddressSelectClickListener(
    private val viewHolder: AddressManagementViewHolder,
    private val account: SmallAccountModel
): ((View) -> Unit) {

    override fun invoke(v: View) {
        viewHolder.selectAction(account.uid)
    }

}
