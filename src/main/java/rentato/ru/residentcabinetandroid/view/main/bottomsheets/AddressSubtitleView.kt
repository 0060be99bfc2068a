/*
 * Looks up the subtitle label inside the AddressBottomSheetViewHolder's view each time it is
 * invoked, without keeping the result.
 */
package rentato.ru.residentcabinetandroid.view.main.bottomsheets

import android.widget.TextView

import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R

internal class AddressSubtitleView(val viewHolder: AddressBottomSheetViewHolder) : kotlin.Function0<kotlin.Any?> {
	override operator fun invoke(): kotlin.Any? {
		// The cast throws unless the found view is a TextView.
		return	findView<android.view.View>(viewHolder.view, R.id.addressSubtitleView) as TextView;
    }
}
