/*
 * Callback that triggers the fragment's sendArendaRequest each time it is invoked.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

class DashboardSendArendaLambda(private val fragment: DashboardFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.sendArendaRequest()
    }
}
