/*
 * Supplies an address row's addressSubView TextView as a no-argument function, calling findView on
 * the holder's view on each invocation.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class SearchAddressSubViewLambda(val holder: AddressViewHolder): Function0<TextView> {
    override fun invoke() = holder.view.findView<TextView>(R.id.addressSubView)
}
