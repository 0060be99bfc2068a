/*
 * Opens an alert with an attention title and an unknown-error subtitle whenever a value is
 * observed; the Boolean itself is never read.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.navigateTo
import rentato.ru.residentcabinetandroid.view.base.view.AlertDialogSettings
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf

class DashboardFragmentInitObservers1_16(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // navigateTo gets the owner bottom sheet id together with the dashboard-to-alert action.
        // The alert receives its settings under the "dialogSettings" key, and its single Close
        // button maps to a callback that hides the owner loader.
        fragment.findNavController().navigateTo(
            R.id.ownerRecyclerviewBS,
            R.id.action_dashboardFragment_to_baseAlertDialog,
            bundleOf(
                "dialogSettings" to AlertDialogSettings(
                    title = fragment.getString(R.string.attention),
                    subTitle = fragment.getString(R.string.unknown_error),
                    buttons = hashMapOf(
                        fragment.getString(R.string.close) to DashboardFragmentInitObservers1_16_1_1(fragment)
                    )
                )
            )
        )
    }
}
