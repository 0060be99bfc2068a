/*
 * Collects a payment amount and passes it to listener through onPayment, or reports message
 * through onMessage when the dialog is cancelled. onViewCreated wires the key, focus,
 * editor-action and text listeners on the amount field, plus the two buttons. The confirm handler
 * parses the text and checks it against a range whose floor depends on
 * PreferenceRepository.isSbpPayEnabled. It then branches on insuranceInteractor.insurance to
 * decide whether an insurance code from the arguments goes along with the amount. updateHint puts
 * the minimal insurance price into the field hint when insuranceActualSwitch is set and the
 * insurance state is 0.
 */
package rentato.ru.residentcabinetandroid.view.main.paymoweb

import rentato.ru.residentcabinetandroid.view.main.paymentpage.insuranceActualSwitch
import rentato.ru.residentcabinetandroid.view.main.paymentpage.insurance
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.DialogSumBinding
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.setSafeClickListener
import rentato.ru.residentcabinetandroid.showKeyboard
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import app.payment.FocusKeyboardListener
import app.payment.FragmentHolder
import app.payment.PayMOCallback
import app.payment.PayMOKeyListener
import app.payment.SumEditorActionListener
import app.payment.SumTextWatcher
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.transition.TransitionManager
import java.math.BigDecimal

class SumDialog : BaseAlertDialogFragment() {
    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself, which is why onCreateView
     * only returns binding.root.
     */
    val binding: DialogSumBinding by viewBinding(CreateMethod.INFLATE)
    private val textWatcher = SumTextWatcher(this)
    var listener: PayMOCallback? = null
    /**
     * Read only in onCancel, where a null value becomes an empty string.
     */
    private var message: String? = null
    /**
     * Becomes true after a 200 ms delay or on the first tap on the field layout. Until then, a tap
     * on the layout forces focus and opens the keyboard.
     */
    var focusRequested: Boolean = false

    companion object {
        /**
         * Arguments key for the insurance service code sent with some payments; getString returns
         * null when the key is absent.
         */
        private const val KEY_INSURANCE_SUMM_CODE = ":key_insuarence_service_code"

        fun newInstance(): SumDialog = SumDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onResume() {
        // ADJUST_NOTHING keeps the dialog window from resizing or panning when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val displayParams = Resources.getSystem().displayMetrics
        // The margin follows the system screen width in pixels. For example, 1080 px falls in
        // 801..1080 and gets 32, and wider screens get 40.
        when (displayParams.widthPixels) {
            in 0..480 -> setDialogHorizontalMargin(dpInPx = 8)
            in 481..720 -> setDialogHorizontalMargin(dpInPx = 16)
            in 720..800 -> setDialogHorizontalMargin(dpInPx = 24)
            in 801..1080 -> setDialogHorizontalMargin(dpInPx = 32)
            else -> setDialogHorizontalMargin(dpInPx = 40)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateHint()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                focusRequested = true
            },
            200,
        )
        binding.enterSummView.setOnEditorActionListener(
            SumEditorActionListener(binding)
        )
        binding.enterSummView.listener = FragmentHolder(this)
        binding.enterSummViewLay.setSafeClickListener {
            if (!focusRequested) {
                binding.enterSummViewLay.requestFocus()
                showKeyboard()
                focusRequested = true
            }
        }
        binding.enterSummView.setOnKeyListener(PayMOKeyListener(this))
        binding.enterSummView.onFocusChangeListener = FocusKeyboardListener(fragment = this)
        binding.setSummButton.setSafeClickListener {
            val amountStr: String =
                binding.enterSummView.text.toString().replace(",", ".")
            // Empty text stays at 0.0, which fails the range check and shows the too-small error.
            var amountDouble = 0.0
            if (amountStr.isNotEmpty()) {
                amountDouble = amountStr.toDouble()
            }
            //проверка на минимальную сумму для оплаты
            //minsumm зависит от PreferenceRepository.isSbpPayEnabled
            var minSumm = 1.0
            if (PreferenceRepository.isSbpPayEnabled) {
                minSumm = 10.0
            }
            // The range is inclusive. With SBP enabled, 10.0 passes and 9.99 fails; otherwise the
            // floor is 1.0. The ceiling is 1,000,000 in both cases.
            if (amountDouble in minSumm..1000000.0) {
                val insurance: InsuranceModel? = insuranceInteractor.insurance
                var minPriceActual = false
                if (insurance != null) {
                    // When the amount is below the insurance price and the switch is on, the title
                    // is highlighted. The payment goes through without a code only for active
                    // insurance in state 1; otherwise the dialog stays open.
                    if (amountDouble < insurance.price!! && insuranceInteractor.insuranceActualSwitch) {
                        binding.insuranceTitleView.setTextColor(Color.parseColor("#F58F12"))
                        if (insurance.is_active && insurance.state == 1) {
                            listener?.onPayment(amountDouble, null)
                            hideKeyboard()
                            dismiss()
                        }
                    } else {
                        // At or above the price, or with the switch off, active insurance in state
                        // 1 pays without a code, and any other insurance sends the code from the
                        // arguments.
                        if (insurance.is_active && insurance.state == 1) {
                            listener?.onPayment(amountDouble, null)
                        } else {
                            listener?.onPayment(
                                amountDouble,
                                arguments?.getString(
                                    KEY_INSURANCE_SUMM_CODE
                                )
                            )
                        }
                        hideKeyboard()
                        dismiss()
                    }
                    // Marks the click as handled by the insurance branch, so the fallback payment
                    // below does not also fire.
                    minPriceActual = true
                }
                // Reached only when there is no insurance. The amount goes out with the arguments
                // code, which may be null.
                if (!minPriceActual) {
                    listener?.onPayment(
                        amountDouble,
                        arguments?.getString(
                            KEY_INSURANCE_SUMM_CODE
                        )
                    )
                    hideKeyboard()
                    dismiss()
                }
            } else {
                // Picks the message by which floor applied, and anything else out of range is
                // above 1,000,000. For example, 5 with SBP enabled gives the SBP message.
                val errorString = if (amountDouble < minSumm && minSumm == 1.0) {
                    getString(R.string.to_small_amount_for_card_pay)
                } else if (amountDouble < minSumm && minSumm == 10.0) {
                    getString(R.string.to_small_amount_for_sbp_pay)
                } else {
                    getString(R.string.to_big_amount)
                }
                binding.enterErrorHintView.text = errorString
                TransitionManager.beginDelayedTransition(binding.sumDialogLayout, null)
                binding.enterErrorHintView.showView()
            }
            // Runs after every confirm click, valid or not. With the switch on and insurance state
            // 0, it hides the error hint again and highlights the title.
            if (insuranceInteractor.insuranceActualSwitch) {
                val insurance1: InsuranceModel? = insuranceInteractor.insurance
                if (insurance1 != null && insurance1.state == 0) {
                    binding.enterErrorHintView.hideView()
                    binding.insuranceTitleView.setTextColor(Color.parseColor("#F58F12"))
                }
            }
        }

        binding.cancelDialogButton.setSafeClickListener {
            hideKeyboard()
            dismiss()
        }
        binding.enterSummView.addTextChangedListener(textWatcher)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Fires on a back press or outside tap; the cancel button calls dismiss, which does not
        // pass through onCancel.
        listener?.onMessage(message ?: "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Unlike LoadingDialog, this dialog may be cancelled, and cancelling routes to
            // onCancel.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

    @SuppressLint("SetTextI18n")
    fun updateHint(): Boolean {
        val insurance: InsuranceModel? = insuranceInteractor.insurance
        if (insurance != null) {
            binding.insuranceTitleView.showView()
            if (insuranceInteractor.insuranceActualSwitch &&
                insurance.state == 0) {
                // A whole price is shown without a fraction, so 500.0 becomes 500, while 499.5
                // keeps its decimal form.
                var minimalPriceUser = insurance.price!!.toString()
                val minimalPriceUserBigDecimal =
                    BigDecimal(minimalPriceUser)
                val firstPartBigDecimal =
                    BigDecimal(minimalPriceUserBigDecimal.toInt())
                val secondPartBigDecimal =
                    minimalPriceUserBigDecimal.subtract(firstPartBigDecimal)
                if (secondPartBigDecimal.toDouble() > 0) {
                    minimalPriceUser = insurance.price.toString()
                } else {
                    minimalPriceUser = minimalPriceUserBigDecimal.toInt().toString()
                }
                binding.enterSummView.hint =
                    getString(R.string.minimal_insurance_payment, minimalPriceUser)
                return binding.enterSummView.requestFocus()
            } else {
                binding.insuranceTitleView.hideView()
                // Without an active insurance minimum, the hint is only the rouble sign.
                binding.enterSummView.hint = " ₽"
            }
            return binding.enterSummView.requestFocus()
        } else {
            binding.insuranceTitleView.hideView()
            binding.enterSummView.hint = " ₽"
            return binding.enterSummView.requestFocus()
        }
    }
}
