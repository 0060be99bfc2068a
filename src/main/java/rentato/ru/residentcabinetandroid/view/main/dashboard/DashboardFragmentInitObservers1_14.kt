/*
 * Shows one of two info dialogs for an observed Boolean. True gives the confirmation dialog with
 * an OK button, and false gives the warning dialog with a Close button. Each dialog goes on the
 * parent fragment manager under its own tag.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.InfoDialog
import helpers.createDialog

class DashboardFragmentInitObservers1_14(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // requireActivity throws if the fragment is no longer attached when the value arrives.
            InfoDialog.createDialog(
                fragment.requireActivity(),
                R.string.arendaConfirmTitle,
                R.string.arendaConfirmSubitle,
                R.string.ok
            ).show(fragment.parentFragmentManager, "ConfirmArendaDialog")
        } else {
            InfoDialog.createDialog(
                fragment.requireActivity(),
                R.string.arendaWarningTitle,
                R.string.arendaWarningSubitle,
                R.string.close
            ).show(fragment.parentFragmentManager, "WarningArendaDialog")
        }
    }
}
