/*
 * Lets the user choose full or partial payment of an amount passed in the navigation arguments,
 * and reports the choice to the first fragment of the parent fragment manager. A click only
 * records the choice in paidOption and navigates up. The callback fires later, in onDestroyView,
 * so the result is sent as the view goes away. A full choice sends the argument amount, a partial
 * one sends Double.MIN_VALUE, and a tap on the root clears the choice so nothing is sent.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.NewDialogPaidFormBinding
import rentato.ru.residentcabinetandroid.setOnClick
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import spans.PaymentValueSpannable
import app.dialogs.BaseDialogFragment
import payments.PaymentCallback
import payments.PaymentDialogArgs

class NewPaidFormDialog : BaseDialogFragment() {

    private var callback: PaymentCallback? = null
    private var paidOption: Boolean? = null
    private val binding: NewDialogPaidFormBinding by viewBinding(CreateMethod.INFLATE)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching fails if the first fragment does not implement PaymentCallback; with an empty
        // fragment list, indexing [0] throws IndexOutOfBoundsException instead.
        callback = parentFragmentManager.fragments[0]
            .let { it as? PaymentCallback }
            ?: throw IllegalStateException("Must implement InfoDialog.Callback")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    // Reports the option picked by the user, if any, once the dialog goes away
    override fun onDestroyView() {
        when (paidOption) {
            true -> callback?.onPaymentChosen(
                PaymentDialogArgs.fromBundle(requireArguments()).amount,
                ":full:",
                PaymentDialogArgs.fromBundle(requireArguments()).paymentId
            )
            // Double.MIN_VALUE is the smallest positive double, not zero, and it goes in place of
            // an amount.
            false -> callback?.onPaymentChosen(
                Double.MIN_VALUE,
                ":partially:",
                PaymentDialogArgs.fromBundle(requireArguments()).paymentId
            )
            null -> {}
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The sum line combines the pay label with the amount from the arguments.
        binding.fullyPaidValue.setSumString(
            PaymentValueSpannable(
                getString(R.string.pay),
                PaymentDialogArgs.fromBundle(requireArguments()).amount
            )
        )

        binding.full.setOnClick {
            paidOption = true
            findNavController().navigateUp()
        }

        binding.particuallyPaidLayout.setOnClick {
            paidOption = false
            findNavController().navigateUp()
        }

        // A tap on the root resets the choice, so leaving this way reports nothing.
        binding.root.setOnClick {
            paidOption = null
            findNavController().navigateUp()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.new_dialog_paid_form
    }
}
