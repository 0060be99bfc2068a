/*
 * Screen where a user enters a phone number to recover a password. The phone field's watcher and
 * editor action handler drive indicatePhoneNumber, which enables and tints the continue button;
 * pressing it hides the keyboard and opens a captcha dialog. When onResult delivers a token, the
 * fragment clears the main back stack and resets the reply-auth flag. It then saves the phone in
 * raw and display forms and navigates to the SMS code screen, with the token passed as
 * captchaToken. The host activity must be a NewMainActivity, because both lifecycle callbacks and
 * onResult cast to it.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.FragmentRecoverPasswordBinding
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.navigateSafe
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.animation.EditorActionHandler
import app.dialogs.BaseFragment
import app.listeners.DualClickListener
import app.webview.CaptchaDialogFragment
import app.webview.PhoneTextWatcher
import app.webview.ResultCallback
import by.kirich1409.viewbindingdelegate.viewBinding

class RecoverPasswordFragment : BaseFragment(emptyList()), ResultCallback {

    val binding by viewBinding<FragmentRecoverPasswordBinding>()
    /**
     * The watcher holds this fragment, so the validity of the typed phone can be reported back to
     * the button.
     */
    private val phoneTextWatcher = PhoneTextWatcher(this, 1)

    // Tints the continue button by phone validity and opens the captcha dialog on click
    fun indicatePhoneNumber(enabled: Boolean) {
        with(binding.applyButton) {
            isEnabled = enabled
            val color = if (enabled) ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
            else ContextCompat.getColor(
                requireContext(),
                R.color.colorAccentWithTint
            )
            backgroundTintList = ColorStateList.valueOf(color)
            // The click handler is set again on every validity change, so the last registration is
            // the one that runs.
            setOnClick {
                hideKeyboard()
                CaptchaDialogFragment().show(childFragmentManager, "CaptchaDialog")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recover_password
    override fun onInitialize() {}
    override fun onMessage(message: String?) {
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {}
    override fun onTeardown() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        with(binding.phoneEditText) {
            setOnEditorActionListener(EditorActionHandler(0, this@RecoverPasswordFragment))
            addTextChangedListener(phoneTextWatcher)
            // Selection is switched off so the formatted number can only be edited by typing, not
            // selected.
            isSelected = false
            setTextIsSelectable(false)
        }
        (requireActivity() as NewMainActivity).apply {
            // Sets the fragment's toolbar as the activity's action bar; its navigation click is
            // handled by DualClickListener.
            applyFullscreenLayout(null)
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = getString(R.string.recover_password)
            binding.toolbar.setNavigationOnClickListener(DualClickListener(this, 1, this@RecoverPasswordFragment))
        }
    }

    override fun onResult(token: String, isSuccess: Boolean?) {
        (requireActivity() as NewMainActivity).getMainFragment()?.clearBackStack()
        PreferenceRepository.isReplyAuth = false
        // Reading the binding and navigating must run on the UI thread, because the callback may
        // arrive on another thread.
        requireActivity().runOnUiThread {
            // The phone is stored as the login screen stores it; the SMS code screen sends the code to it.
            val phone = binding.phoneEditText.text.toString()
            // Only digits are kept, so "900 123-45-67" is stored as "9001234567".
            PreferenceRepository.phone = phone.replace("\\D".toRegex(), "")
            // Spaces become no-break spaces and a "+7" prefix is added, so "900 123 45 67" becomes
            // "+7 900 123 45 67" and cannot wrap.
            PreferenceRepository.formattedPhone = "+7\u00a0${phone.replace(" ", "\u00a0")}"
            // navigateSafe is given the current destination id along with the action;
            // needRequestData false is passed in the bundle with the captcha token.
            findNavController().navigateSafe(R.id.recoverPasswordFragment, R.id.action_recoverPasswordFragment_to_smsCodeFragment,
                bundleOf("forgotPassword" to true, "captchaToken" to token, "needRequestData" to false))
        }
    }

    override fun onError(e: String?) {

    }

    companion object {
        @JvmStatic
        fun updateButtonTint(fragment: RecoverPasswordFragment, enabled: Boolean) = fragment.indicatePhoneNumber(enabled)
    }

}
