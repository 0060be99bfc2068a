/*
 * One-shot layout listener that waits until the dashboard has been laid out, then uses one
 * banner's measured height as the fragment's drag limit and attaches a BannerTouchListener to that
 * banner. type picks the banner: 0 is the arenda container, 1 the emergency banner, and any other
 * value the EPD banner. Each banner gets a different BannerTouchListener mode: 2, 0 and 1 in that
 * order.
 */
package app.dashboard

import android.util.Log
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import rentato.ru.residentcabinetandroid.databinding.FragmentDashboardBinding
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment

class DashboardBannerLayoutListener(
    private val binding: FragmentDashboardBinding,
    private val fragment: DashboardFragment,
    private val type: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (type) {
            0 -> {
                // Unregistering first means later layout passes cannot overwrite dragLimit or
                // attach another touch listener.
                binding.arendaBannerContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Height is only measured after layout, so a banner laid out at 240 px gives a
                // dragLimit of 240f.
                fragment.dragLimit = binding.arendaBannerContainer.height.toFloat()
                val params = (binding.arendaBannerContainer.layoutParams as CoordinatorLayout.LayoutParams)
                // A failure while attaching the touch listener is logged and swallowed, so the
                // layout callback still completes.
                try {
                    fragment.binding.arendaBannerContainer.setOnTouchListener(
                        BannerTouchListener(fragment, 2)
                    )
                } catch (e: Throwable) {
                    Log.d("UI_EVENT", "startListeningBannerMovement + $e")
                }
            }
            1 -> {
                binding.emergencyBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.dragLimit = binding.emergencyBanner.height.toFloat()
                val params = (binding.emergencyBanner.layoutParams as CoordinatorLayout.LayoutParams)
                try {
                    fragment.binding.emergencyBanner.setOnTouchListener(
                        BannerTouchListener(fragment, 0)
                    )
                } catch (e: Throwable) {
                    Log.d("UI_EVENT", "startListeningNotificationsBannerMovement + $e")
                }
            }
            else -> {
                binding.epdBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.dragLimit = binding.epdBanner.height.toFloat()
                val params = (binding.epdBanner.layoutParams as CoordinatorLayout.LayoutParams)
                try {
                    fragment.binding.epdBanner.setOnTouchListener(
                        BannerTouchListener(fragment, 1)
                    )
                } catch (e: Throwable) {
                    Log.d("UI_EVENT", "startListeningNotificationsBannerMovement + $e")
                }
            }
        }
    }
}
