/*
 * Lets the user choose the default payment method: Google Pay, SBP or card. onViewCreated checks
 * one option from the account's availability and the saved PreferenceRepository flags. It hides
 * the containers of unavailable methods and wires a click listener to each available one. Each
 * click calls selectPaymentMethod with a code. That method rewrites both flags and
 * defaultPayMethod, then animates the check mark from lastSelectedView to the new one.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.invisible
import rentato.ru.residentcabinetandroid.setOnClickListenerWithInterval
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.ActivityChoosePaymentMethodBinding
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.navigation.fragment.findNavController
import app.listener.KeyListener

class ChoosePaymentMethodFragment : BaseFragment(emptyList()) {

    /**
     * Binds lazily to requireView(), so it is only usable while the fragment's view exists.
     */
    private val binding: ActivityChoosePaymentMethodBinding by viewBinding { fragment: ChoosePaymentMethodFragment ->
        ActivityChoosePaymentMethodBinding.bind(fragment.requireView())
    }

    /**
     * This is the check icon now shown, and it is the one shrunk on the next selection. Every
     * branch of the when below assigns it before onViewCreated returns.
     */
    private lateinit var lastSelectedView: ImageView

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_payment_method
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backView.setOnClickListenerWithInterval {
            findNavController().popBackStack()
        }

        binding.cardPayMethod.setOnClickListenerWithInterval {
            // 894 matches neither 856 nor 872 in selectPaymentMethod, so it selects card payment.
            selectPaymentMethod(894)
        }

        // The root view must be focusable and focused, or KeyListener would never receive key
        // events.
        requireView().apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(KeyListener(this@ChoosePaymentMethodFragment, 0))
        }

        val isGooglePayAvailable = paymentInteractor.isGooglePayAvailableOnThisAccount()

        val sbpPayCheck = binding.sbpPayCheck
        val googlePayCheck = binding.googlePayCheck
        val cardPayCheck = binding.cardPayCheck

        // Priority is Google Pay, then SBP, then card, and each of the first two needs account
        // availability plus its saved flag. For example, if isGooglePayEnabled is true but the
        // account lacks Google Pay and SBP, the card check is shown even though the preference is
        // unchanged.
        when {
            isGooglePayAvailable && PreferenceRepository.isGooglePayEnabled -> {
                lastSelectedView = googlePayCheck
                googlePayCheck.visible()
                sbpPayCheck.invisible()
                cardPayCheck.invisible()
            }
            paymentInteractor.isSbpPayAvailableOnThisAccount() && PreferenceRepository.isSbpPayEnabled -> {
                lastSelectedView = sbpPayCheck
                googlePayCheck.invisible()
                sbpPayCheck.visible()
                cardPayCheck.invisible()
            }
            else -> {
                lastSelectedView = cardPayCheck
                googlePayCheck.invisible()
                sbpPayCheck.invisible()
                cardPayCheck.visible()
            }
        }

        // An unavailable method gets no click listener, so its code can never be passed to
        // selectPaymentMethod.
        val isGooglePayAvailableOnAccount = paymentInteractor.isGooglePayAvailableOnThisAccount()
        if (isGooglePayAvailableOnAccount) {
            binding.googlePayMethod.setOnClickListenerWithInterval {
                selectPaymentMethod(856)
            }
        } else if (!isGooglePayAvailableOnAccount) {
            binding.googlePayContainer.invisible()
        }

        val isSbpPayAvailable = paymentInteractor.isSbpPayAvailableOnThisAccount()
        if (isSbpPayAvailable) {
            binding.sbpPayMethod.setOnClickListenerWithInterval {
                selectPaymentMethod(872)
            }
        } else if (!isSbpPayAvailable) {
            binding.sbpPayContainer.invisible()
        }

        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onInitialize() {

    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onTeardown() {
    }

    // 856 selects Google Pay, 872 selects SBP, any other code selects card payment
    private fun selectPaymentMethod(payMethodId: Int) {
        // Both flags are recomputed from the code, so at most one is true. For example, 894 sets
        // both to false, and the else branch stores "regular_pay".
        PreferenceRepository.isGooglePayEnabled = payMethodId == 856
        PreferenceRepository.isSbpPayEnabled = payMethodId == 872

        when {
            PreferenceRepository.isGooglePayEnabled -> {
                PreferenceRepository.defaultPayMethod = "google_pay"
                animateSwitchSelection(binding.googlePayCheck, lastSelectedView)
                lastSelectedView = binding.googlePayCheck
            }
            PreferenceRepository.isSbpPayEnabled -> {
                PreferenceRepository.defaultPayMethod = "sbp"
                animateSwitchSelection(binding.sbpPayCheck, lastSelectedView)
                lastSelectedView = binding.sbpPayCheck
            }
            else -> {
                PreferenceRepository.defaultPayMethod = "regular_pay"
                animateSwitchSelection(binding.cardPayCheck, lastSelectedView)
                lastSelectedView = binding.cardPayCheck
            }
        }
    }

    /**
     * The previous check shrinks to zero over 50 ms, and the new one is shown at full size only when that
     * animation ends. For a brief moment neither check is visible.
     */
    private fun animateSwitchSelection(selectedView: ImageView, previousSelectedView: View) {
        // The shrunk view keeps scale 0 rather than being hidden, so the selected view's scale
        // must be reset to 1 in case it was shrunk by an earlier switch. Re-selecting the current
        // method shrinks that same view and then restores it.
        previousSelectedView.apply {
            animate()
                .scaleY(0f)
                .scaleX(0f)
                .setDuration(50)
                .withEndAction {
                    selectedView.scaleX = 1f
                    selectedView.scaleY = 1f
                    selectedView.visible()
                }
        }
    }

}
