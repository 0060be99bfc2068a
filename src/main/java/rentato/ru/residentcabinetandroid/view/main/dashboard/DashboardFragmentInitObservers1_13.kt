/*
 * Mirrors the observed Boolean onto the loader's visibility: true shows it, false hides it.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import androidx.core.view.isVisible

class DashboardFragmentInitObservers1_13(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.binding.loader.isVisible = p1
    }
}
