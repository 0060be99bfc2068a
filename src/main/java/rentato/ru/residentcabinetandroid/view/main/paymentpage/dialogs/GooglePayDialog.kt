/*
 * Shows a prompt offering Google Pay. Choosing it turns on PreferenceRepository.isGooglePayEnabled
 * and closes the dialog, while cancel only closes it.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.DialogGooglePayBinding
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class GooglePayDialog : BaseAlertDialogFragment() {
    private val binding by viewBinding(DialogGooglePayBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_google_pay, container, false)

    override fun onStart() {
        super.onStart()
        // Set on every start, so back presses and outside taps never close the dialog; only the
        // two buttons do.
        isCancelable = false
        setDialogHorizontalMargin(40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            useGooglePay.onClick {
                PreferenceRepository.isGooglePayEnabled = true
                dismiss()
            }
            cancelView.onClick { dismiss() }
        }
    }
}
