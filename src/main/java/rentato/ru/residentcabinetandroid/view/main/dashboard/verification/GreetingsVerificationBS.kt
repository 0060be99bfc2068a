/*
 * Shows a verification greeting bottom sheet whose texts depend on the isGuest navigation
 * argument. A guest gets three guest strings and a visible last subtitle. Anyone else gets the
 * confidant title, a subtitle formatted with the current account's billing number, and a hidden
 * last subtitle.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification

import android.os.Bundle
import android.view.View
import app.nav.args.GreetingsVerificationBSArgs
import app.ui.BottomSheetFragment
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.databinding.GreetingsVerificationBsBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.component.inject

class GreetingsVerificationBS : BottomSheetFragment(R.layout.greetings_verification_bs, true) {

    private val binding: GreetingsVerificationBsBinding by viewBinding()

    private val userInteractor: UserInteractor by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the sheet was opened without arguments, so it must be reached
        // through a navigation action that supplies them.
        val args = GreetingsVerificationBSArgs.fromBundle(requireArguments())

        if (args.isGuest) {
            binding.title.text = resources.getText(R.string.you_are_guest)
            binding.subTitle.text = resources.getText(R.string.you_are_guest_title)
            binding.lastSubTitle.text = resources.getText(R.string.you_are_guest_subtitle)

            // Visibility is set in both branches, so the last subtitle's state never depends on
            // the layout's default.
            binding.lastSubTitle.show()
        } else {
            binding.title.text = resources.getText(R.string.you_are_confidant)
            binding.subTitle.text =
                resources.getString(
                    R.string.you_are_confidant_title,
                    userInteractor.getCurrentAccount()?.billingNumber.toString()
                )

            binding.lastSubTitle.hide()
        }
    }
}
