/*
 * Lets the user replace the stored account email. The field starts filled with the current email,
 * and the save button is tinted as active only while the text is non-empty and differs from it.
 * Tapping save, or the keyboard's Done action, checks the text against an email pattern and for an
 * active network, then passes it to the view model. The view model's LiveData drive the rest: the
 * loading flag swaps content for a progress bar, a success emission posts a fragment result and
 * returns to the personal data screen, and an error shows a snackbar with a retry or login action.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.databinding.FragmentSetEmailBinding
import rentato.ru.residentcabinetandroid.di.SettingsModules
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.setOnBackPressedListener
import rentato.ru.residentcabinetandroid.setSafeClickListener
import rentato.ru.residentcabinetandroid.showActionSnackbar
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.regex.Pattern
import app.dialogs.BaseFragment
import org.koin.core.component.inject

class SetEmailFragment : BaseFragment(listOf(SettingsModules.setEmailModule)) {

    /**
     * Resolved through Koin from the module list passed to the base fragment.
     */
    private val viewModel by inject<SetEmailViewModel>()
    private val binding: FragmentSetEmailBinding by viewBinding(CreateMethod.BIND)
    /**
     * Lazy, so one watcher instance is created and attached once per view creation.
     */
    private val textEnterListener by lazy { TextChangeListener() }


    override fun getLayoutId(): Int {
        return R.layout.fragment_set_email
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding=binding
        val editTextView = binding.editText

        with(viewModel) {

            // A true value hides the soft keyboard before the form is hidden. A false or null
            // value shows the form and hides the progress bar.
            loadingState.observe(viewLifecycleOwner, Observer { isShow ->
                if (isShow == true) {
                    val activity = requireActivity()
                    val currentFocus = activity.currentFocus
                    if (currentFocus != null) {
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
                binding.contentView.isVisible = isShow != true
                binding.progressBarView.isVisible = isShow == true
            }
            )

            // Any emission counts as success, whatever its value. The result key and the fixed
            // code let the fragment on the back stack learn that the email changed. It then pops
            // back to the personal data screen, which stays on the stack.
            loading.observe(viewLifecycleOwner, Observer {
                setFragmentResult(
                    ":set_email_request_bundle_key:",
                    bundleOf(":set_email_result_bundle_key:" to 5672)
                )
                findNavController().popBackStack(
                    R.id.personalDataFragment,
                    false)
            })


            errorState.observe(viewLifecycleOwner, Observer {
                with(binding) {
                    // A null error maps to the else branch, so it gets the generic message with a
                    // retry.
                    when (it?.toHttpErrorEnum()) {
                        HttpErrorEnum.InternalServerError -> {
                            parentView.showActionSnackbar(
                                    getString(R.string.internal_server_error),
                                    { saveButton.callOnClick() },
                                    getString(R.string.reply)
                            )
                        }
                        HttpErrorEnum.Unauthorized -> {
                            parentView.showActionSnackbar(
                                    getString(R.string.anuthorized_error),
                                    { (requireActivity() as NewMainActivity).navigateToLogin() },
                                    getString(R.string.snackbar_action),
                                    true
                            )
                        }
                        else -> {
                            parentView.showActionSnackbar(
                                    getString(R.string.something_went_wrong),
                                    { saveButton.callOnClick() },
                                    getString(R.string.reply)
                            )
                        }
                    }
                }
            })

        }

        setToolbar()

        (requireActivity() as NewMainActivity).applyStatusBarDelayed(true)

        // Prefills the current email and puts the cursor at the end. Because the text then equals
        // the stored email, the next tint call shows the dimmed colour.
        if (UserRepository.getEmail().isNotEmpty()) {
            binding.emailEditTextView.editText?.setText(UserRepository.getEmail())
            binding.emailEditTextView.editText?.setSelection(UserRepository.getEmail().length)
        }
        // Called once here because the watcher is attached only afterwards and does not fire for
        // the prefill.
        updateSaveButtonTint()

        editTextView.addTextChangedListener(textEnterListener)
        // The Done action on the keyboard follows exactly the same path as tapping save.
        editTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.saveButton.callOnClick()
                true
            } else {
                false
            }
        }
        // Enter on key up only hides the keyboard and consumes the event, so it does not save.
        editTextView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * Wires back navigation (arrow and system back) and the save flow, in which each check can
     * stop the request before it is sent.
     */
    private fun setToolbar() {
        val binding = binding

        binding.arrowBackView.setSafeClickListener {
            findNavController().popBackStack(R.id.personalDataFragment, false)
        }

        binding.saveButton.setSafeClickListener {
            val email = UserRepository.getEmail()
            // Resubmitting the unchanged email is refused with a hint instead of sending a
            // request.
            if (email == binding.emailEditTextView.editText?.text.toString()) {
                showSnackbar(getString(R.string.enter_new_email))
            } else {
                val emailString = binding.emailEditTextView.editText?.text.toString()
                // Accepts word characters, dots and hyphens before the @. After it come one or
                // more dot-terminated labels, then at least two letters, in any case. A domain
                // with no dot therefore fails.
                val isValidEmail = Pattern.compile(
                    "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$",
                    Pattern.CASE_INSENSITIVE
                ).matcher(emailString).matches()
                if (isValidEmail) {
                    val connectivityManager =
                        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // On API 23 and up, the presence of any active network is checked. Older
                    // versions check the active network info instead. Neither checks that the
                    // network can actually reach the server.
                    val hasInternetConnection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        connectivityManager.activeNetwork != null
                    } else {
                        connectivityManager.activeNetworkInfo != null
                    }
                    if (hasInternetConnection) {
                        viewModel.makeSaveEmailRequest(emailString)
                    } else {
                        showSnackbar(getString(R.string.network_error))
                    }
                } else {
                    // Built directly rather than through showSnackbar so its action text can be
                    // recoloured. That is done by reaching into the snackbar's first child content
                    // layout.
                    val snackbar = Snackbar.make(
                        this.binding.parentView,
                        getString(R.string.wrong_email_format),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setAction(getString(R.string.ok)) {
                        snackbar.dismiss()
                    }
                    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                        .setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.coldWaterColor))
                    snackbar.show()
                }
            }

        }

        // The system back press goes to the same destination as the arrow, so both exits behave
        // alike.
        requireView().setOnBackPressedListener {
            findNavController().popBackStack(R.id.personalDataFragment, false)
        }
    }

    /**
     * The status bar setting is reapplied when state is restored, matching what onViewCreated
     * does.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).applyStatusBarDelayed(true)
    }

    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onDestroyView() {

        // Runs before super so the view is still attached when the keyboard is dismissed.
        hideKeyboard()

        super.onDestroyView()
    }

    // The save button is highlighted only when a non-empty email different from the current one is entered
    private fun updateSaveButtonTint() {
        with(binding) {
            val email = UserRepository.getEmail()
            // Despite its name, this flag decides the active colour. For example, an empty field
            // or one still equal to the stored email gives the tinted accent, and any other text
            // gives the full accent.
            val pressed = emailEditTextView.editText?.text.toString().isNotEmpty()
                    && email != emailEditTextView.editText?.text.toString()
            saveButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                            requireContext(),
                            (if (pressed) {
                                R.color.colorAccent
                            } else {
                                R.color.colorAccentWithTint
                            })
                    )
            )
        }
    }

    /**
     * Shows a message whose OK action dismisses it, and returns the snackbar so callers could keep
     * a handle on it.
     */
    private fun showSnackbar(text: String): Snackbar {
        return with(binding.parentView) {
            showActionSnackbar(
                    message = text,
                    dismissOnAction = true,
                    actionText = getString(R.string.ok)
            )
        }
    }

    private inner class TextChangeListener() : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Recolours on every edit, so the button's look tracks the field as the user types.
            updateSaveButtonTint()
        }
    }
}
