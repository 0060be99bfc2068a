/*
 * Shows a notice after a confidant is removed, with the title and full text taken from the
 * navigation arguments, and closes itself when the user taps either close control. The base class
 * lifecycle hooks are left empty because the screen keeps no state of its own.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.FragmentRemovedConfidantNotificationBinding
import rentato.ru.residentcabinetandroid.setSafeClickListener
import app.nav.args.RemovedConfidantNotificationFragmentArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dialogs.BaseFragment

class RemovedConfidantNotificationFragment : BaseFragment() {
    private val binding: FragmentRemovedConfidantNotificationBinding by viewBinding(CreateMethod.BIND)
    override fun getLayoutId() = R.layout.fragment_removed_confidant_notification
    override fun onInitialize() {}
    override fun onTeardown() {}
    override fun onRestoreState(savedInstanceState: Bundle?) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are parsed again for each field; both calls read the same bundle, so they
        // give consistent values.
        binding.title.text = RemovedConfidantNotificationFragmentArgs.fromBundle(requireArguments()).title
        binding.subTitle.text = RemovedConfidantNotificationFragmentArgs.fromBundle(requireArguments()).fullText
        // The close button and the close icon both do the same thing: they pop this fragment off
        // the navigation back stack.
        binding.closeButton.setSafeClickListener {
            findNavController().popBackStack()
        }
        binding.closeIcon.setSafeClickListener {
            findNavController().popBackStack()
        }

    }
}
