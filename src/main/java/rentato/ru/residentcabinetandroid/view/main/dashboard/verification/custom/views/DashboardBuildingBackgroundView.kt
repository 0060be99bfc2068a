/*
 * Swaps the dashboard background between a house scene and a parking scene, using day or night
 * artwork chosen by the device clock. updateIllustrations builds an Illustrations holder from two
 * accent tint colors and the bound views. Depending on the role number, it sets images on one
 * scene's views, fades the other scene's views out and fades the chosen views in. Between calls
 * the view keeps only the latest Illustrations instance. The binding is created by the
 * view-binding delegate when it is first read.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.custom.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.BuildingBackgroundViewBinding
import rentato.ru.residentcabinetandroid.fadeIn
import rentato.ru.residentcabinetandroid.fadeOut
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dashboard.Illustrations
import java.util.Calendar

class DashboardBuildingBackgroundView(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet) {

    /**
     * With CreateMethod.INFLATE the delegate inflates the layout itself instead of binding to a
     * view that already exists.
     */
    private val bindingDelegate = viewBinding(BuildingBackgroundViewBinding::class.java, CreateMethod.INFLATE)
    private val binding by bindingDelegate
    private var illustrations: Illustrations? = null

    /**
     * Each call rebuilds the holder and reads the clock again, so a repeat call after a day/night
     * change refreshes the images.
     */
    fun updateIllustrations(serviceVisitorRole: Int) {
        val binding = binding
        illustrations = null
        illustrations = Illustrations(
                ContextCompat.getColor(binding.root.context, R.color.colorAccentWithTint20),
                ContextCompat.getColor(binding.root.context, R.color.colorAccentWithTint40),
                binding.view4,
                binding.houseSkyView,
                binding.parkingSkyView,
                binding.firstHomeIllustrationLevelView,
                binding.firstParkingIllustrationLevelView,
                binding.secondIllustrationLevelView
        )
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone, and 6..17 is inclusive. For
        // example, 17:45 gives hour 17 and counts as light, while 18:00 gives 18 and counts as
        // dark.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val isLight = currentHour in 6..17

        // Roles 2 and 4 show the parking illustrations, every other role the house ones
        if (serviceVisitorRole != 2 && serviceVisitorRole != 4) {
            illustrations?.apply {
                val view = houseSkyView
                val view2 = secondIllustrationLevelView
                val view3 = firstHomeIllustrationLevelView
                val tintView = view4
                // Daytime puts the 20 tint on the overlay view and uses the first set of resource
                // ids; night uses the 40 tint and the second set.
                if (isLight) {
                    tintView.setBackgroundColor(colorTint20)
                    view.setImageResource(2131230993)
                    view2.setImageResource(2131231002)
                    view3.setImageResource(2131231000)
                } else {
                    tintView.setBackgroundColor(colorTint40)
                    view.setImageResource(2131230994)
                    view2.setImageResource(2131231003)
                    view3.setImageResource(2131231001)
                }
                // The parking layers fade out while the house layers fade in, so only one scene is
                // left showing.
                fadeOut(parkingSkyView, null)
                fadeOut(firstParkingIllustrationLevelView, null)
                view.fadeIn()
                view2.fadeIn()
                view3.fadeIn()
            }
        } else {
            illustrations?.apply {
                val view = parkingSkyView
                val view2 = firstParkingIllustrationLevelView
                val tintView = view4
                if(isLight) {
                    tintView.setBackgroundColor(colorTint20)
                    view.setImageResource(2131230995)
                    view2.setImageResource(2131231004)
                } else {
                    tintView.setBackgroundColor(colorTint40)
                    view.setImageResource(2131230996)
                    view2.setImageResource(2131231005)
                }
                // The house scene has three layers to hide, because the parking scene uses only a
                // sky and one level.
                fadeOut(houseSkyView, null)
                fadeOut(secondIllustrationLevelView, null)
                fadeOut(firstHomeIllustrationLevelView, null)
                view.fadeIn()
                view2.fadeIn()
            }
        }

    }
}
