/*
 * Looks up the title label inside the AddressBottomSheetViewHolder's view on every call and
 * returns it typed as Any.
 */
package rentato.ru.residentcabinetandroid.view.main.bottomsheets

import android.widget.TextView

import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R

internal class AddressTitleView(val viewHolder: AddressBottomSheetViewHolder) : kotlin.Function0<kotlin.Any?> {
	override operator fun invoke(): kotlin.Any? {
		// The cast throws unless the found view is a TextView.
		return	findView<android.view.View>(viewHolder.view, R.id.addressTitleView) as TextView;
    }
}
