/*
 * Informational dialog with a single button that closes it through the navigation controller and
 * posts no result. Like the refusal dialog, it is inflated by the view-binding delegate, made
 * non-cancelable and given a horizontal margin of 40 on start. It also calls
 * setStatusBarTransparent(false) on its host activity.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.epd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.databinding.NetworkErrorDialogBinding
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class NetworkErrorDialog() : BaseAlertDialogFragment(){

    private val binding: NetworkErrorDialogBinding by viewBinding(CreateMethod.INFLATE)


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
        // The cast throws ClassCastException if this dialog is hosted by any activity other than
        // NewMainActivity.
        disableCancelable()
        (requireActivity() as NewMainActivity).setStatusBarTransparent(false)

        binding.cancelButton.setOnClick {
            findNavController().navigateUp()
        }
    }
}
