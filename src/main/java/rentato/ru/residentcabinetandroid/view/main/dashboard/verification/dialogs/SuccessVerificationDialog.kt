package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.databinding.SuccessVerificationDialogBinding
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.h_2
import by.kirich1409.viewbindingdelegate.internal.a_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2

class SuccessVerificationDialog: BaseAlertDialogFragment() {

    private val bindingDelegate = h_2.a(this, SuccessVerificationDialogBinding::class.java, CreateMethod.INFLATE, a_2.a)
    private val binding by bindingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Sends a close result keyed CLOSE_SUCCESS_VERIFICATION_DIALOG so the caller learns the dialog
     * has gone.
     */
    override fun N0() {
        super.N0()

        f_2.V(e_2.b(), this, "CLOSE_SUCCESS_VERIFICATION_DIALOG")
    }

    /**
     * Unlike EnterSecretCode, the margin is set after the base call.
     */
    override fun W0() {
        super.W0()
        setDialogHorizontalMargin(dialogHorizontalMargin = 40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cannot be dismissed from outside, so the cancel button is the only way to close it.
        disableCancelable()
        binding.cancelBtn.setOnClick { m1() }
    }
}
