/*
 * Opens the fragment's reserved dialog when the observed Boolean is true; false does nothing.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

class DashboardFragmentInitObservers1_12(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.openReservedDialog()
        }
    }
}
