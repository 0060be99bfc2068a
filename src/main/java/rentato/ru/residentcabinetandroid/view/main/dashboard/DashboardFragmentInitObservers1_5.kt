/*
 * Passes the observed integer straight to the background view's updateIllustrations.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

class DashboardFragmentInitObservers1_5(
    private val fragment: DashboardFragment,
) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.binding.background.updateIllustrations(p1)
    }
}
