/*
 * Confirmation dialog: the apply button reports consent through the Fragment Result API, and the
 * cancel button only closes the dialog. On apply, an empty bundle is posted under the key
 * "edp_refusal_tag" and the dialog pops itself off the navigation back stack. Whoever registered a
 * listener for that key then reacts to it. Cancel posts no result.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.epd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.databinding.EpdRefusalDialogBinding
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class EpdRefusalDialog() : BaseAlertDialogFragment(){

    private val binding: EpdRefusalDialogBinding by viewBinding(CreateMethod.INFLATE)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        setDialogHorizontalMargin(40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disableCancelable()
        (requireActivity() as NewMainActivity).setStatusBarTransparent(false)

        binding.applyButton.setOnClick {
            // The key, spelled with "edp", must match the listener's key exactly. The bundle is
            // empty, so the key alone signals the confirmation.
            setFragmentResult("edp_refusal_tag", bundleOf())
            findNavController().navigateUp()
        }

        binding.cancelButton.setOnClick {
            findNavController().navigateUp()
        }
    }
}
