/*
 * Callback with no arguments that makes the dashboard fragment update its center divider again.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

internal class DashboardFragmentBindSection2(private val fragment: DashboardFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.updateCenterDivider()
    }
}
