package rentato.ru.residentcabinetandroid.view.main.bottomsheets

import android.view.View

import rentato.ru.residentcabinetandroid.data.models.ShortAccountModel

/**
 * Binds one account to a click handler, so every row reports its own uid, not the holder's current
 * one.
 */
internal class AddressClickListener(val viewHolder: AddressBottomSheetViewHolder, val account: ShortAccountModel) : kotlin.Function1<View,Unit?> {
	override operator fun invoke(it: View): Unit? {
		// Passes the clicked account's uid to the holder's click callback
		viewHolder.itemWasClicked.invoke(account.uid)
		// The clicked View argument is ignored.
		return Unit
    }
}
