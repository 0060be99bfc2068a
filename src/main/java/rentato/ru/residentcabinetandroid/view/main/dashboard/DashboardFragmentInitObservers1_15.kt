/*
 * Mirrors the observed Boolean onto the owner loader's root view, so true shows that loader.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import androidx.core.view.isVisible

class DashboardFragmentInitObservers1_15(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.binding.ownerLoader.loaderRoot.isVisible = p1
    }
}
