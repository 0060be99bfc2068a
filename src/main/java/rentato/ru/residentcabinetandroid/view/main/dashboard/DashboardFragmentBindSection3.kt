/*
 * Callback with no arguments that tells the dashboard fragment to refresh its center divider.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

internal class DashboardFragmentBindSection3(private val fragment: DashboardFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.updateCenterDivider()
    }
}
