/*
 * Locks the app behind a four-digit PIN with an optional strong-biometric shortcut. The keyboard
 * view reports presses to onButtonPressed, which grows enteredPincode; at four digits input is cut
 * off and the PIN is compared with PreferenceRepository.pincode after a short delay. Each resume
 * re-queries BiometricManager, which either opens the prompt, hides the fingerprint key or sends
 * the user to enrollment once. A matching PIN and a successful fingerprint both end in
 * navigateToSplash, which records the unlock and swaps the navigation graph; a mismatch shakes the
 * views and hands off to AnimationEndHandler.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.FragmentEnterPincodeBinding
import rentato.ru.residentcabinetandroid.navigateSafely
import rentato.ru.residentcabinetandroid.setSafeOnClickListener
import rentato.ru.residentcabinetandroid.view.enter.pincode.utils.KeyboardButtonEnum
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executor
import keyboard.KeyboardButtonListener as KeyboardButtonClickedListener
import app.animation.AnimationEndHandler

class EnterPincodeFragment : BaseFragment(emptyList()), KeyboardButtonClickedListener {

    /**
     * Digits typed so far, at most four; internal so code in the same module can read or reset it.
     */
    internal var enteredPincode = ""

    private val binding: FragmentEnterPincodeBinding by viewBinding(CreateMethod.BIND)

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Set by checkBiometricState and read right after it in onResume to decide whether to open
     * enrollment settings.
     */
    private var needsEnrollment = false
    /**
     * Keeps enrollment settings from opening more than once per fragment instance; it is not saved
     * in the bundle, so a recreated fragment may ask again.
     */
    private var enrollmentRequested = false

    override fun getLayoutId(): Int = R.layout.fragment_enter_pincode

    override fun onInitialize() = Unit

    override fun onRestoreState(savedInstanceState: Bundle?) = Unit

    /**
     * Saved under KEY_FINGER in onSaveInstanceState and restored in onViewCreated; a missing key
     * reads back as 0.
     */
    private var fingerValue = 0

    internal var lockoutCount = 0

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_FINGER, fingerValue)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Restoring before the check below lets a saved value of 3 or more skip the biometric
            // setup after recreation.
            fingerValue = savedInstanceState.getInt(KEY_FINGER)
        }
        // Biometric setup runs only while fingerValue is below 3. When it is skipped, executor,
        // biometricPrompt and promptInfo stay uninitialised. onResume reads biometricPrompt through
        // checkBiometricState.
        if (fingerValue < 3){
        val newExecutor = ContextCompat.getMainExecutor(requireContext())

        executor = newExecutor

        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // ERROR_NEGATIVE_BUTTON means the user pressed "Отмена", so isUnlock is
                    // cleared; any other error only suggests falling back to the PIN.
                    Toast.makeText(
                        requireContext(),
                        if (BiometricPrompt.ERROR_NEGATIVE_BUTTON == errorCode) {
                            PreferenceRepository.isUnlock = false
                            "Вы отменили вход в Наш-Дом!"
                        } else {
                            "Не удалось отпечаток!\nВведите PIN-код!"
                        }, Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // Called for a single unrecognised finger while the prompt stays open, so only a
                // toast is shown.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(
                        requireContext(), "Не удалось отпечаток!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult,
                ) {
                    super.onAuthenticationSucceeded(result)
                    Toast.makeText(
                        requireContext(), "Авторизация отпечатком пальца успешна!",
                        Toast.LENGTH_SHORT
                    )
                        .show()

                    navigateToSplash()
                    PreferenceRepository.isUnlock = true
                    val currentTime: Date = Calendar.getInstance().time
                    PreferenceRepository.startAppTime = currentTime
                }
            })

        // With only a negative button set, the prompt offers no device-credential fallback;
        // cancelling it reaches onAuthenticationError with ERROR_NEGATIVE_BUTTON.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Вход в Наш-Дом")
            .setNegativeButtonText("Отмена")
            .build()
        }
        // Resets the screen to an empty four-dot indicator and makes this fragment the receiver of
        // keyboard presses.
        binding.codeAttemptsView.text = ""
        binding.pinCodeRoundView.setPinLength(4)
        binding.pinCodeKeyboardView.setKeyboardButtonClickedListener(this)
        binding.forgotPincode.setSafeOnClickListener {
            // Clearing startAppTime and raising isForgotPassword before leaving marks the session
            // as not unlocked while the password flow creates new credentials.
            PreferenceRepository.startAppTime = null
            PreferenceRepository.isForgotPassword = true
            findNavController().navigateSafely(
                from = R.id.enterPincodeFragment,
                to = R.id.action_enterPincodeFragment_to_enterPasswordFragment,
                args = bundleOf(
                    "isCreatePassword" to true,
                    "forgotPassword" to true
                )
            )
        }
    }

    /**
     * Called from onResume and the fingerprint button. In the BIOMETRIC_SUCCESS case, each call
     * opens the prompt.
     */
    fun checkBiometricState() {
        val biometricManager = BiometricManager.from(requireContext())
        when (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                binding.pinCodeKeyboardView.setButton10Visible(true)
                needsEnrollment = false
                biometricPrompt.authenticate(promptInfo)
            }
            // Leaves the fingerprint key's visibility unchanged; onResume then opens enrollment
            // settings.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> needsEnrollment = true
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                binding.pinCodeKeyboardView.setButton10Visible(false)
                needsEnrollment = false
            }
            else -> needsEnrollment = false
        }
    }

    /**
     * Rechecks the biometric state on every resume.
     */
    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so enrolling a fingerprint in settings and coming back is
        // picked up. With BIOMETRIC_SUCCESS, this call starts the prompt.
        this@EnterPincodeFragment.checkBiometricState()
        if (needsEnrollment && !enrollmentRequested) {
            enrollmentRequested = true
            // From API 30 the enroll intent can name the allowed authenticators; older versions
            // only get the general security settings screen.
            if (Build.VERSION.SDK_INT >= 30) {
                val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                enrollIntent.putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL
                )
                startActivity(enrollIntent)
            } else {
                startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
            return
        }

    }

    override fun onButtonPressed(kbe: KeyboardButtonEnum?) {
        // Once the length reaches 4 the listeners are cleared, so this guard mainly stops input
        // during the 300 ms before the check.
        if (enteredPincode.length <= 4) {
            when (kbe!!.getButtonValue()) {
                KeyboardButtonEnum.BUTTON_CLEAR.getButtonValue() -> {
                    // Clear drops the last digit, e.g. "123" becomes "12"; on an empty PIN it
                    // stays "".
                    if (enteredPincode.isNotEmpty()) setEnteredPincode(
                        enteredPincode.substring(
                            0,
                            enteredPincode.length - 1
                        )
                    )
                    else setEnteredPincode("")
                }
                else -> {
                    // Appends the button's value, e.g. "12" plus 3 gives "123"; the fourth digit
                    // triggers the check below.
                    setEnteredPincode("$enteredPincode${kbe.getButtonValue()}")
                }
            }
            if (enteredPincode.length == 4) {
                binding.pinCodeKeyboardView.clearListeners()
                // The 300 ms delay lets the fourth dot render before the result is shown.
                Handler(Looper.getMainLooper()).postDelayed({ onPinCodeSuccess() }, 300)
            }
        }
    }

    /**
     * The fingerprint key re-runs the same check, so it reopens the prompt only when strong
     * biometrics are ready.
     */
    override fun onButton10Click() = checkBiometricState()

    private fun setEnteredPincode(value: String) {
        enteredPincode = value
        // Keeps the dot indicator in step with every change made through this method.
        binding.pinCodeRoundView.refresh(enteredPincode.length)
    }

    private fun onPinCodeSuccess() {
        // Compares the typed string with the stored PIN exactly, so "0123" and "123" differ.
        if (enteredPincode == PreferenceRepository.pincode) {
            binding.pinCodeRoundView.refresh(enteredPincode.length)
            binding.pinCodeRoundView.animateSuccess { navigateToSplash() }
        } else {
            binding.pinCodeRoundView.showError(enteredPincode.length)
            // Reset before the shake starts, so the end handler below sees a length of 0.
            enteredPincode = ""

            val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            binding.pinCodeRoundView.startAnimation(shake)
            binding.pinCodeKeyboardView.startAnimation(shake)
            // The listener is attached after the shake starts; its end callback still fires later
            // on the main thread.
            shake.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit

                override fun onAnimationRepeat(animation: Animation) = Unit

                // The lockout after 4 wrong PINs lives in app.animation.AnimationEndHandler (key 1).
                override fun onAnimationEnd(animation: Animation) {
                    // enteredPincode is empty here, so the error state is redrawn for zero digits
                    // before control passes to AnimationEndHandler with key 1 and the binding.
                    binding.pinCodeRoundView.showError(enteredPincode.length)
                    AnimationEndHandler(this@EnterPincodeFragment, 1, binding).onAnimationEnd(animation)
                }
            })
        }
    }

    private fun navigateToSplash() {
        (requireActivity() as NewMainActivity).getMainFragment()?.clearBackStack()
        PreferenceRepository.isUnlock = true
        val currentTime: Date = Calendar.getInstance().time
        PreferenceRepository.startAppTime = currentTime
        // Both forgot-password flags are reset so a later launch does not resume the recovery flow
        // after a successful unlock.
        PreferenceRepository.isForgotPasswordPhone = false
        PreferenceRepository.isForgotPassword = false
        val navController = findNavController()
        // Replaces the whole graph with the splash graph, passing the unlock flag to its start destination
        navController.setGraph(
            navController.navInflater.inflate(R.navigation.splash),
            bundleOf("enteredPincode" to true)
        )
    }

    override fun onTeardown() = Unit

    private companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onViewCreated for fingerValue.
         */
        private const val KEY_FINGER = "finger_value"
    }
}
