/*
 * Looks up the view with id newAddressMarkerIcon inside the AddressBottomSheetViewHolder's view on
 * each invocation, without caching it.
 */
package rentato.ru.residentcabinetandroid.view.main.bottomsheets

import android.widget.ImageView

import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R

internal class NewAddressMarkerIconView(val viewHolder: AddressBottomSheetViewHolder) : kotlin.Function0<kotlin.Any?> {
	override operator fun invoke(): kotlin.Any? {
		// The cast throws unless the found view is an ImageView.
		return	findView<android.view.View>(viewHolder.view, R.id.newAddressMarkerIcon) as ImageView;
    }
}
