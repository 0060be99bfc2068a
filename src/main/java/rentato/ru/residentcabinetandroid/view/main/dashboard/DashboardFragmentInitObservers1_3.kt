/*
 * Fades the greeting view to full opacity over the fragment's animation duration using a hardware
 * layer. When the fade ends, it runs a BannerFadeRunnable built with the binding, the fragment and
 * 2. The observed Boolean is not read.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import app.dashboard.BannerFadeRunnable

class DashboardFragmentInitObservers1_3(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.binding.apply binding@{
            greetingsView.animate().apply {
                alpha(1f)
                duration = fragment.animationDuration
                withLayer()
                withEndAction(
                    BannerFadeRunnable(
                        this@binding,
                        fragment,
                        2
                    )
                )
            }
        }
    }
}
