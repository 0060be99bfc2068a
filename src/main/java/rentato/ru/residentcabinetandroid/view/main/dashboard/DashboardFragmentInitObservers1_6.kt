/*
 * Shows the address title. On a first fill the two address text views are set directly. Otherwise
 * the main part changes through an animated text swap, and the prefix view fades out with a
 * listener that carries the new prefix.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.view.animation.AnimationUtils
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.setAnimatedText
import app.listeners.TextAnimationListener
import app.model.ShowAddressTitle

class DashboardFragmentInitObservers1_6(
    private val fragment: DashboardFragment,
) :
    Function1<ShowAddressTitle, Unit> {
    override fun invoke(p1: ShowAddressTitle) {
        val addressName = p1.addressName
        fragment.binding.apply binding@{
            // If either view is still empty, this counts as a first fill, so both views are
            // written at once without animation.
            val canSetText =
                addressNameMainPartView.text.isEmpty()
                        || addressNameSubPartView.text.isEmpty()

            if (canSetText) {
                addressNameMainPartView.text = addressName
                addressNameSubPartView.text = p1.addressPrefix
            } else {
                addressNameMainPartView.setAnimatedText(addressName, fragment.requireActivity())
                addressNameSubPartView.startAnimation(
                    AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.fade_out_200_not_fill_reverse
                    )
                        .apply {
                            // The prefix text is not set here. The listener receives the binding,
                            // the new prefix and the fragment, so the sub part keeps its old text
                            // while the fade-out runs.
                            setAnimationListener(
                                TextAnimationListener(
                                    this@binding, p1.addressPrefix, fragment
                                )
                            )
                        }
                )
            }
        }
    }
}
