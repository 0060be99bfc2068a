/*
 * Supplies an address row's pinView ImageView as a no-argument function, calling findView on the
 * holder's view on each invocation.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class SearchAddressPinViewLambda(val holder: AddressViewHolder): Function0<ImageView> {
    override fun invoke() = holder.view.findView<ImageView>(R.id.pinView)
}
