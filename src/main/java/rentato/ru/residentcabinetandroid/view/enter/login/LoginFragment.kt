/*
 * Drives the phone step of login. The button starts disabled, and a tap hands the typed phone to
 * LoginVM; a valid phone opens the captcha dialog. The captcha's token comes back through
 * onResult, which stores it and asks LoginVM to request the code, passing ttl as a holder.
 * Whichever of ttlSeconds, timeout or codeSent fires then opens the SMS code screen with the token
 * and a wait in seconds. Rate limits and other errors show as snackbars instead.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dialogs.BaseFragment
import app.webview.CaptchaDialogFragment
import app.webview.LoginEditorActionListener
import app.webview.LoginFragmentArgs
import app.webview.PhoneTextWatcher
import app.webview.ResultCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import rentato.ru.residentcabinetandroid.databinding.ActivityLoginBinding
import rentato.ru.residentcabinetandroid.di.EnterModules
import rentato.ru.residentcabinetandroid.navigateSafe
import rentato.ru.residentcabinetandroid.setSafeClickListener
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel.Companion.sendRequest

/**
 * The start of the login graph: the phone number in its mask, then the captcha, then the SMS request;
 * the code screen follows with the captcha token and the server's wait before a resend.
 */
class LoginFragment : BaseFragment(listOf(EnterModules.loginModule)), ResultCallback {

    val viewModel: LoginVM by viewModel()
    val binding: ActivityLoginBinding by viewBinding(ActivityLoginBinding::bind)
    /**
     * Holder passed into requestCode. The codeSent observer reads its element's ttl afterwards and
     * uses 60 seconds while the element is still null.
     */
    private val ttl = Ref.ObjectRef<TtlSerializer?>()
    /**
     * Last token handed over by onResult. It stays empty until the captcha has been solved and is
     * passed to the code screen as is.
     */
    private var captchaToken = ""

    override fun getLayoutId(): Int = R.layout.activity_login
    override fun onInitialize() {}
    override fun onTeardown() {}
    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The login button starts disabled and at half opacity, whatever the field holds.
            updateButtonTint(this@LoginFragment, false)
            phoneEditText.addTextChangedListener(PhoneTextWatcher(this@LoginFragment, 0))
            phoneEditText.setOnEditorActionListener(LoginEditorActionListener(this@LoginFragment, this))
            // Each tap sends the phone text exactly as typed, mask included, to onPhoneChanged.
            // The view model answers through the LiveData observed below.
            logInButton.setSafeClickListener { viewModel.onPhoneChanged(phoneEditText.text.toString()) }
            // The agreement and privacy lines open the rules screen.
            agreementPrefixView.setSafeClickListener { startActivity(Intent(requireContext(), RulesActivity::class.java)) }
            privacyPrefixView.setSafeClickListener { startActivity(Intent(requireContext(), RulesActivity::class.java)) }
            // With the showKeyboard argument set, focus goes straight to the phone field.
            if (LoginFragmentArgs.fromBundle(requireArguments()).showKeyboard) phoneEditText.requestFocus()
        }
        with(viewModel) {
            // Every valid phone opens a new captcha dialog as a child fragment, and its token
            // returns through onResult.
            phoneValid.observe(viewLifecycleOwner, Observer { CaptchaDialogFragment().show(childFragmentManager, "CaptchaDialog") })
            phoneError.observe(viewLifecycleOwner, Observer {
                binding.phoneNumberHint.setTextColor(ContextCompat.getColor(requireContext(), R.color.redColor))
            })
            loading.observe(viewLifecycleOwner, Observer { binding.progressBarView.visibility = if (it) View.VISIBLE else View.GONE })
            // A new code was sent, or one sent earlier is still fresh: the code screen counts down the wait.
            ttlSeconds.observe(viewLifecycleOwner, Observer { openSmsCode(it) })
            timeout.observe(viewLifecycleOwner, Observer { openSmsCode(it) })
            // codeSent carries no wait of its own. For example, with ttl.element still null the
            // code screen counts down from 60 seconds.
            codeSent.observe(viewLifecycleOwner, Observer { openSmsCode(ttl.element?.ttl ?: 60) })
            rateLimitMessage.observe(viewLifecycleOwner, Observer { binding.rootContainer.showSnackbar(it, isError = true) })
            genericError.observe(viewLifecycleOwner, Observer {
                binding.rootContainer.showSnackbar(getString(R.string.something_went_wrong), isError = true)
            })
        }
    }

    private fun openSmsCode(timeout: Int) {
        // The code screen receives the stored captcha token and the wait, in seconds, under the
        // keys captchaToken and timeout.
        findNavController().navigateSafe(R.id.loginFragment, R.id.action_loginFragment_to_smsCodeFragment,
            bundleOf("captchaToken" to captchaToken, "timeout" to timeout))
    }

    /** The captcha page handed over its token: the SMS code is requested with it. */
    override fun onResult(status: String, data: Boolean?) {
        captchaToken = status
        // The status string is the captcha token and data is not used. ttl goes in as a holder
        // that the codeSent observer reads later.
        viewModel.sendRequest { viewModel.requestCode(status, ttl) }
    }

    override fun onError(message: String?) {}

    override fun onMessage(message: String?) {}

    companion object {
        @JvmStatic
        fun updateButtonTint(fragment: LoginFragment, enabled: Boolean) {
            // Enabled gives full opacity, and disabled gives half opacity together with no clicks.
            fragment.binding.logInButton.isEnabled = enabled
            fragment.binding.logInButton.alpha = if (enabled) 1f else 0.5f
        }
    }
}
