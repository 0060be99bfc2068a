/*
 * Shows one onboarding page, choosing one of three layouts from the integer stored under the
 * ":position:" argument.
 */
package rentato.ru.residentcabinetandroid.view.enter.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import rentato.ru.residentcabinetandroid.R

class OnBoardingPageFragment : Fragment() {

    /**
     * A missing key gives DEFAULT_POSITION, and so the first page; with no arguments bundle at
     * all, position is null.
     */
    private val position by lazy { arguments?.getInt(":position:", DEFAULT_POSITION) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 0 and 1 pick the first two layouts; any other value, including 2, -1 or null, shows the
        // third.
        return inflater.inflate(
            when (position) {
                0 -> R.layout.item_onboarding_first
                1 -> R.layout.item_onboarding_second
                else -> R.layout.item_onboarding_third
            }, null
        )
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
