/*
 * Close-button callback for the error alert; it hides the fragment's owner loader root view.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.hideView

class DashboardFragmentInitObservers1_16_1_1(
    private val fragment: DashboardFragment,
) :
    Function0<Unit> {
    override fun invoke() {
        fragment.binding.ownerLoader.loaderRoot.hideView()
    }
}
