/*
 * Runs a two-pass PIN creation screen: the user types a four-digit code, retypes it to confirm,
 * and the code is then saved to PreferenceRepository before the app navigates on. Keypad presses
 * reach onButtonPressed, which builds pinCode through updatePinCode so the round indicator always
 * shows the current length. Once four digits are in, the keypad listeners are removed, and 300 ms
 * later the state field picks the outcome: store the first entry, accept a match, or reject a
 * mismatch. Each of these outcomes ends by attaching the keypad listener again.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.os.bundleOf
import androidx.navigation.Navigation

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.FragmentCreatePincodeBinding
import rentato.ru.residentcabinetandroid.view.enter.pincode.utils.KeyboardButtonEnum
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

import app.animation.AnimationEndHandler
import app.listeners.SwitchClickListener

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import app.dialogs.BaseFragment

import app.animation.CreatePincodeFragmentArgs

import keyboard.KeyboardButtonListener as KeyboardButtonClickedListener

private const val PIN_LENGTH = 4

class CreatePincodeFragment : BaseFragment(emptyList()), KeyboardButtonClickedListener {

    private val binding: FragmentCreatePincodeBinding by viewBinding(CreateMethod.BIND)

    /**
     * Entry phase. It is 0 while typing the first code, 1 once that code is complete but not yet
     * stored, and 2 while typing the confirmation. A mismatch sets it back to 0.
     */
    private var state = 0
    /**
     * Digits typed so far in the current pass. It is cleared between the first pass and the
     * confirmation pass.
     */
    internal var pinCode: String = ""
    /**
     * First full entry, kept for comparison with the confirmation. It is emptied again after a
     * mismatch.
     */
    private var firstPinCode: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_create_pincode

    override fun onInitialize() = Unit
    override fun onRestoreState(savedInstanceState: Bundle?) = Unit
    override fun onTeardown() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            pinCodeRoundView.setPinLength(PIN_LENGTH)
            forgotPinCodeTextView.text = getString(R.string.create_pincode_title)
            keyboardView.apply {
                setButton10Visible(false)
                setKeyboardButtonClickedListener(this@CreatePincodeFragment)
            }
            // The cast assumes the host activity is NewMainActivity; any other host makes it
            // throw.
            with (requireActivity() as NewMainActivity) {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    show()
                    title = this@CreatePincodeFragment.getString(R.string.create_pincode)
                }
            }
            toolbar.setNavigationOnClickListener(SwitchClickListener(2, this@CreatePincodeFragment))
        }
    }

    override fun onButton10Click() = Unit

    /**
     * Builds the code one key at a time. For example, pinCode "12" plus key 3 becomes "123", and
     * clear turns it back into "12". Clear on an empty code keeps it "". The !! means a null
     * button throws.
     */
    override fun onButtonPressed(keyboardButton: KeyboardButtonEnum?) {
        if (pinCode.length <= PIN_LENGTH) {
            val buttonValue = keyboardButton!!.buttonValue
            if (buttonValue == KeyboardButtonEnum.BUTTON_CLEAR.buttonValue) {
                if (pinCode.isNotEmpty()) {
                    updatePinCode(pinCode.substring(0, pinCode.length - 1))
                } else {
                    updatePinCode("")
                }
            } else {
                updatePinCode("$pinCode$buttonValue")
            }
        }

        // Reaching four digits only promotes 0 to 1. During confirmation the state stays 2, so the
        // delayed block compares the two codes instead of storing again.
        if (pinCode.length == PIN_LENGTH) {
            if (state != 2) {
                state = 1
            }
            // Listeners are removed so no further keys are taken during the 300 ms pause. Every
            // branch of the delayed block then reattaches the listener at its end.
            binding.keyboardView.clearListeners()
            Handler(Looper.getMainLooper()).postDelayed({
                if (state == 1) {
                    firstPinCode = pinCode
                    binding.keyboardView.setClickListener(this@CreatePincodeFragment)
                    updatePinCode("")
                    binding.forgotPinCodeTextView.text = getString(R.string.create_pincode_confirm)
                    state = 2
                } else if (firstPinCode == pinCode) {
                    binding.forgotPinCodeTextView.text = getString(R.string.create_pincode_success)
                    binding.pinCodeRoundView.apply {
                        PreferenceRepository.isUnlock = true
                        refresh(pinCode.length)
                        onFilled {
                            PreferenceRepository.apply {
                                isForgotPasswordPhone = false
                                isForgotPassword = false
                                // firstPinCode is saved here; at this point it equals pinCode.
                                pincode = firstPinCode
                                hasPassword = true
                            }
                            //отчищаем бэкстэк раньше (в основной  моей активити)
                            with((requireActivity() as NewMainActivity)) {
                                this.getMainFragment()?.clearBackStack()
                            }

                            // The newUser argument picks the route. A new user gets the splash
                            // graph restarted at selectAddressFragment with newUser passed along.
                            // Anyone else gets the splash graph at its default start with
                            // enteredPincode set to true.
                            val isNewUser = CreatePincodeFragmentArgs.fromBundle(requireArguments()).newUser
                            if (isNewUser) {
                                val navController = Navigation.findNavController(this)
                                val navGraph = navController.navInflater.inflate(R.navigation.splash)
                                navGraph.setStartDestination(R.id.selectAddressFragment)
                                navController.setGraph(navGraph, bundleOf("newUser" to isNewUser))
                            } else {
                                val navController = Navigation.findNavController(this)
                                navController.setGraph(navController.navInflater.inflate(R.navigation.splash),
                                    bundleOf("enteredPincode" to true))
                            }
                        }
                    }
                } else {
                    // Mismatch: both codes are dropped and the flow starts again from the first
                    // entry.
                    binding.forgotPinCodeTextView.text = getString(R.string.create_pincode_error)
                    firstPinCode = ""
                    state = 0
                    binding.pinCodeRoundView.apply {
                        showError(pinCode.length)
                        // pinCode is set directly instead of through updatePinCode. This leaves
                        // the error display from showError on the indicator instead of refreshing
                        // it to zero.
                        pinCode = ""
                        val animation = AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.shake
                        )
                        startAnimation(animation)
                        binding.keyboardView.startAnimation(animation)
                        // The same shake animation runs on both the indicator and the keypad.
                        // AnimationEndHandler receives this fragment and the binding for when the
                        // animation ends.
                        animation.setAnimationListener(
                            AnimationEndHandler(
                                this@CreatePincodeFragment,
                                0,
                                binding
                            )
                        )
                    }
                }
                binding.keyboardView.setClickListener(this@CreatePincodeFragment)
            }, 300)
        }
    }

    /**
     * Handles every change to the code except the reset after a mismatch. It keeps the round
     * indicator's count equal to pinCode.length.
     */
    private fun updatePinCode(value: String) {
        pinCode = value
        binding.pinCodeRoundView.refresh(pinCode.length)
    }

}
