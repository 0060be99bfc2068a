/*
 * Looks up the view with id role_label inside the AddressBottomSheetViewHolder's view on each
 * call, without caching it.
 */
package rentato.ru.residentcabinetandroid.view.main.bottomsheets

import android.widget.ImageView

import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R

internal class RoleLabelView(val viewHolder: AddressBottomSheetViewHolder) : kotlin.Function0<kotlin.Any?> {
	override operator fun invoke(): kotlin.Any? {
		// The view is cast to ImageView, and the cast throws for any other view type.
		return	findView<android.view.View>(viewHolder.view, R.id.role_label) as ImageView;
    }
}
