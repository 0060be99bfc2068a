/*
 * Looks up the header label inside the header holder's view on each invocation, without caching
 * the result.
 */
package rentato.ru.residentcabinetandroid.view.main.bottomsheets

import android.widget.TextView

import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R

internal class AddressHeaderView(val headerItem: AddressHeaderViewHolder) : kotlin.Function0<kotlin.Any?> {
	override operator fun invoke(): kotlin.Any? {
		// The cast throws unless the found view is a TextView, even though the declared return
		// type is Any.
		return	findView<android.view.View>(headerItem.view, R.id.addressHeaderView) as TextView;
    }
}
