/*
 * Lets the user pick a default payment method (Google Pay, SBP or card) and stores it in
 * PreferenceRepository. onAttach captures the parent's Callback. onViewCreated shows the check
 * mark for the stored method, records it in lastSelectedView and wires a click handler for each
 * available method. Every click goes through selectPaymentMethod, which writes the preferences,
 * notifies the parent and the fragment manager, then animates the check from lastSelectedView to
 * the new view.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs

import rentato.ru.residentcabinetandroid.view.main.paymentpage.isSbpPayAvailableOnThisAccount
import rentato.ru.residentcabinetandroid.view.main.paymentpage.isGooglePayAvailableOnThisAccount
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.databinding.DialogChoosePaymentMethodBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.show
import app.dialogs.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject

class ChoosePaymentMethodDialog : BaseDialogFragment() {
    private val paymentInteractor by inject<PaymentInteractor>()
    private val binding by viewBinding<DialogChoosePaymentMethodBinding>(CreateMethod.INFLATE)
    /**
     * Holds the check image now shown. It is set in onViewCreated before any click handler can
     * run, and replaced after each selection so the next animation knows which check to shrink.
     */
    private lateinit var lastSelectedView: ImageView
    private var callback: Callback? = null

    // Implemented by the parent fragment to refresh its list after the payment method changes
    interface Callback {
        fun invokeNotifyDataSetChanged()
    }

    companion object {
        const val REGULAR_PAY_VALUE = "regular_pay"
        const val GOOGLE_PAY_VALUE = "google_pay"
        const val SBP_PAY_VALUE = "sbp"

        /**
         * Codes passed from the click handlers to selectPaymentMethod; only equality matters.
         * CARD_PAY_CHECK_STATUS matches neither flag test, so it leaves both flags false.
         */
        private const val GOOGLE_PAY_CHECK_STATUS = 856
        private const val SBP_PAY_CHECK_STATUS = 872
        private const val CARD_PAY_CHECK_STATUS = 894

        /**
         * The two flag writes exclude each other, so at most one becomes true. For example, status
         * 894 sets both false, so the when falls to the card branch and stores REGULAR_PAY_VALUE.
         */
        private fun selectPaymentMethod(dialog: ChoosePaymentMethodDialog, status: Int) {
            PreferenceRepository.isGooglePayEnabled = status == GOOGLE_PAY_CHECK_STATUS
            PreferenceRepository.isSbpPayEnabled = status == SBP_PAY_CHECK_STATUS

            dialog.callback?.invokeNotifyDataSetChanged()
            // Posts a result under this request key on the parent fragment manager for whichever
            // method was picked, so a listener registered there learns of the change.
            dialog.parentFragmentManager.setFragmentResult(
                ":key_sbp_request:",
                bundleOf(":key_sbp_bundle:" to ":key_sbp_result:")
            )

            val binding = dialog.binding
            // The branch is chosen from the flags just written, so it follows the status; each
            // branch stores the matching defaultPayMethod string and animates from the previous
            // check.
            val targetView = when {
                PreferenceRepository.isGooglePayEnabled -> {
                    PreferenceRepository.defaultPayMethod = GOOGLE_PAY_VALUE
                    dialog.animateSelectionChange(binding.googlePayCheck, dialog.lastSelectedView)
                    binding.googlePayCheck
                }
                PreferenceRepository.isSbpPayEnabled -> {
                    PreferenceRepository.defaultPayMethod = SBP_PAY_VALUE
                    dialog.animateSelectionChange(binding.sbpPayCheck, dialog.lastSelectedView)
                    binding.sbpPayCheck
                }
                else -> {
                    PreferenceRepository.defaultPayMethod = REGULAR_PAY_VALUE
                    dialog.animateSelectionChange(binding.cardPayCheck, dialog.lastSelectedView)
                    binding.cardPayCheck
                }
            }
            // Updated right away while the animation still runs, so a quick second tap animates
            // from this view.
            dialog.lastSelectedView = targetView
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // callback stays null when the parent does not implement Callback, and selectPaymentMethod
        // then skips the notify call.
        if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun getLayoutId() = R.layout.dialog_choose_payment_method

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            when {
                // The Google Pay check shows only when the account supports it and the stored
                // preference is on; otherwise the next branches are tried, and card is the
                // fallback.
                paymentInteractor.isGooglePayAvailableOnThisAccount && PreferenceRepository.isGooglePayEnabled -> {
                    lastSelectedView = googlePayCheck
                    googlePayCheck.show()
                    sbpPayCheck.hide()
                    cardPayCheck.hide()
                }
                // A stored SBP preference is likewise ignored when the account cannot use SBP.
                paymentInteractor.isSbpPayAvailableOnThisAccount && PreferenceRepository.isSbpPayEnabled -> {
                    lastSelectedView = sbpPayCheck
                    googlePayCheck.hide()
                    sbpPayCheck.show()
                    cardPayCheck.hide()
                }
                else -> {
                    lastSelectedView = cardPayCheck
                    googlePayCheck.hide()
                    sbpPayCheck.hide()
                    cardPayCheck.show()
                }
            }

            val isGooglePayAvailable = paymentInteractor.isGooglePayAvailableOnThisAccount
            // An unavailable method has its whole container hidden and gets no click handler, so
            // only the card row can always be selected.
            if (isGooglePayAvailable) {
                googlePayMethod.onClick { selectPaymentMethod(this@ChoosePaymentMethodDialog, GOOGLE_PAY_CHECK_STATUS) }
            } else if (!isGooglePayAvailable) {
                googlePayContainer.hide()
            }

            val isSbpPayAvailable = paymentInteractor.isSbpPayAvailableOnThisAccount
            if (isSbpPayAvailable) {
                sbpPayMethod.onClick { selectPaymentMethod(this@ChoosePaymentMethodDialog, SBP_PAY_CHECK_STATUS) }
            } else if (!isSbpPayAvailable) {
                sbpPayContainer.hide()
            }

            cardPayMethod.onClick { selectPaymentMethod(this@ChoosePaymentMethodDialog, CARD_PAY_CHECK_STATUS) }
        }
    }

    /**
     * Runs two chained 50 ms scale animations: the previous check shrinks to zero, then the new
     * one is reset to zero scale, shown and grown. If both are the same view, it shrinks and
     * regrows in place.
     */
    private fun animateSelectionChange(checkView: ImageView, previousView: View) {
        previousView.animate()
            .scaleY(0f).scaleX(0f)
            .setDuration(50)
            .withEndAction {
                // The previous check is gone; the new one grows from zero to full size.
                previousView.hide()
                checkView.scaleX = 0f
                checkView.scaleY = 0f
                checkView.show()
                checkView.animate().scaleY(1f).scaleX(1f).setDuration(50)
            }
    }
}
