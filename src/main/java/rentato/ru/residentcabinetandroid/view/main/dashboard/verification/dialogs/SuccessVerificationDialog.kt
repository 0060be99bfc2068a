/*
 * Confirmation dialog shown after a successful verification, whose only button dismisses it. When
 * its view is destroyed, it posts an empty fragment result under
 * CLOSE_SUCCESS_VERIFICATION_DIALOG. A listener registered for that key therefore learns that the
 * dialog closed, however it was closed.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.databinding.SuccessVerificationDialogBinding
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class SuccessVerificationDialog: BaseAlertDialogFragment() {

    private val binding: SuccessVerificationDialogBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Because it lives in onDestroyView, the result is sent on every view teardown, including
        // configuration changes, not only after the button press.
        setFragmentResult("CLOSE_SUCCESS_VERIFICATION_DIALOG", bundleOf())
    }

    override fun onStart() {
        super.onStart()
        setDialogHorizontalMargin(dpInPx = 40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disableCancelable()
        binding.cancelButton.setOnClick { dismiss() }
    }
}
