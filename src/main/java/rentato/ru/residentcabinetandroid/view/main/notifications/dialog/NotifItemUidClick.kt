/*
 * Click handler that selects the marketplace tab and navigates to the marketplace graph in
 * NewMainActivity, then dismisses the dialog. The activity is reached through the listener cast to
 * NotificationBottomSheetDialog.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog

import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

class NotifItemUidClick(
    private val holder: NotifItem,
    private val uid: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener.apply {
            this as NotificationBottomSheetDialog
            val scope = requireActivity() as NewMainActivity
            // The bundle is passed even when it stays empty, so the marketplace graph always
            // receives an arguments object.
            val bundle = Bundle().apply {
                // "main" opens the marketplace root, any other uid a specific service
                if (uid != "main") {
                    putString("market_service_uid", uid)
                }
            }
            scope.selectTab(R.id.marketplaceMenu)
            scope.navigateFromActivity(R.navigation.marketplace, bundle)
            dismiss()
        }
    }
}
