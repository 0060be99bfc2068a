/*
 * Callback that asks the held main activity to request an in-app review each time it is invoked.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

class DashboardOnResumeLambda0(private val activity: NewMainActivity) : Function0<Unit> {
    override fun invoke() {
        this.activity.requestInAppReview()
    }
}
