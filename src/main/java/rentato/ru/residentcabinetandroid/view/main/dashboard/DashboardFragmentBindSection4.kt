/*
 * Callback with no arguments that asks the dashboard fragment to recompute its center divider.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

internal class DashboardFragmentBindSection4(private val fragment: DashboardFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.updateCenterDivider()
    }
}
