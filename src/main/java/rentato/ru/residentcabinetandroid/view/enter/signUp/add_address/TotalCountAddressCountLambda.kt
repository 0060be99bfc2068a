/*
 * Supplies a total-count row's addressTotalView TextView as a no-argument function, calling
 * findView on the holder's view on each invocation.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class TotalCountAddressCountLambda(val holder: TotalCountViewHolder): Function0<TextView> {
    override fun invoke() = holder.view.findView<TextView>(R.id.addressTotalView)
}
