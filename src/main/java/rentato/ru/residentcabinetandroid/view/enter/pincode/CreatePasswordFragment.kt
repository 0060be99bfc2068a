/*
 * Runs the password-creation screen. It clears both password fields, sets up the toolbar and one
 * of two banners from the navigation arguments, and keeps the apply button disabled until the two
 * entries match. A tap on the button checks for an active network and then asks PasswordCodeVM to
 * create the password. After that, the view model's LiveData drives the screen: a loader, a
 * captcha dialog, navigation to pincode creation, and a logout offer. As a ResultCallback,
 * onResult replaces the navigation graph with the login flow and passes the captcha token.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.FragmentCreatePasswordBinding
import rentato.ru.residentcabinetandroid.di.OnboardingModules
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.navigateTo
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.animation.CreatePasswordFocusListener
import app.animation.CreatePasswordFragmentArgs
import app.dialogs.BaseFragment
import app.webview.CaptchaDialogFragment
import app.webview.ResultCallback
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hands passwordCodeModule to BaseFragment, and resolves PasswordCodeVM through Koin's viewModel()
 * delegate.
 */
class CreatePasswordFragment : BaseFragment(
    listOf(OnboardingModules.passwordCodeModule)
), ResultCallback {

    /**
     * CreateMethod.BIND binds to the fragment's existing view instead of inflating a new one, so
     * the binding is usable only while that view exists.
     */
    val binding: FragmentCreatePasswordBinding by viewBinding(createMethod = CreateMethod.BIND)
    private val viewModel: PasswordCodeVM by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as NewMainActivity).applyFullscreenLayout(null)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the fields and the apply
        // button stay reachable above it.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Both fields are cleared before the text watcher is attached below, so no watcher fires
        // here and the button keeps its initial disabled state.
        binding.passwordConfirmEditText.setText("")
        binding.passwordEditText.setText("")

        (requireActivity() as NewMainActivity).run {
            // This block and the earlier call cast the host to NewMainActivity; any other host
            // activity throws ClassCastException.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.let { appBar ->

                if (CreatePasswordFragmentArgs.fromBundle(requireArguments()).useSavedPassword.not()) { // Показ сообщения об изменении платформы
                    // Up navigation and the platform-change banner appear only when
                    // useSavedPassword is false. Otherwise the hasPasswordView shortcut is shown
                    // instead. The title is set in both cases.
                    appBar.setDisplayHomeAsUpEnabled(true)
                    appBar.setDisplayShowHomeEnabled(true)

                    binding.changesPlatformsView.show()
                    binding.hasPasswordView.hide()
                } else {
                    binding.changesPlatformsView.hide()
                    binding.hasPasswordView.show()
                }
                appBar.title = this@CreatePasswordFragment.getString(R.string.create_password)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Leads to password entry with isCreatePassword set to true, and forwards this screen's
        // fromSms argument unchanged.
        binding.hasPasswordView.onClick {
            hideKeyboard()
            val navController = findNavController()
            val fromSms = CreatePasswordFragmentArgs.fromBundle(requireArguments()).fromSms
            navController.navigateTo(
                R.id.createPasswordFragment,
                R.id.action_createPasswordFragment_to_enterPasswordFragment,
                bundleOf(
                    "isCreatePassword" to true,
                    "fromSms" to fromSms
                )
            )
        }

        // Only the first password field gets the focus listener; the confirm field has none.
        val focusChangeListener = CreatePasswordFocusListener(this, binding)
        binding.passwordEditText.onFocusChangeListener = focusChangeListener

        binding.applyButton.run {

            backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccentWithTint))

            // The button starts disabled. Only the confirm-field watcher below turns it on.
            isEnabled = false

            onClick {
                // A network counts as present when an active network exists: activeNetwork on API
                // 23 and above, activeNetworkInfo below that. This checks presence, not
                // reachability.
                if ((requireContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager).let { cm ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) cm.activeNetwork != null
                        else cm.activeNetworkInfo != null
                    }
                ) {
                    // The match is checked again on click because the watcher reacts only to edits
                    // in the confirm field.
                    if (binding.passwordConfirmInputView.editText?.text.toString() == binding.passwordInputView.editText?.text.toString()) {
                        viewModel.run {
                            val createPasswordArgs = CreatePasswordFragmentArgs.fromBundle(requireArguments())
                            createPassword(
                                binding.passwordInputView.editText?.text.toString()
                            )
                        }
                    } else {
                        binding.passwordConfirmInputView.error = "Пароли не совпадают"
                    }
                } else {
                    // The retry action calls callOnClick, which runs the network check and match
                    // check again from the start.
                    binding.root.showSnackbar(
                        getString(R.string.network_error), {
                            binding.applyButton.callOnClick()
                        }, getString(R.string.reply), true
                    )
                }
            }
        }

        binding.apply {
            // Enables the apply button only while both password fields match
            passwordConfirmInputView.editText?.addTextChangedListener {
                applyButton.backgroundTintList = if (passwordConfirmEditText.text.toString() ==
                    passwordEditText.text.toString()
                ) ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.colorAccent))
                else ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorAccentWithTint
                    )
                )
                // Worked example: password "abc" with confirm "ab" disables the button. Deleting
                // the confirm text while the password is also empty compares "" with "" and
                // enables it.
                applyButton.isEnabled = passwordConfirmEditText.text.toString() ==
                        passwordEditText.text.toString()
            }
        }

        with(viewModel) {

            // The emitted value is ignored. Each emission shows the captcha dialog at once with
            // showNow, under the tag "CaptchaDialog".
            loadingEvent.observe(viewLifecycleOwner) { _ ->
                CaptchaDialogFragment().showNow(parentFragmentManager, "CaptchaDialog")
            }

            // A null loading value hides the loader, the same as false.
            loadingState.observe(viewLifecycleOwner) { loading ->
                binding.loaderBinding.loader.visibility = if (loading == true) View.VISIBLE else View.GONE
            }
            // Any emission, whatever its value, leads to pincode creation with createPincode set
            // to true. It also copies fromSms and forgotPassword from this screen's arguments.
            createPasswordResult.observe(viewLifecycleOwner) { _ ->
                hideKeyboard()
                findNavController().navigateTo(
                    R.id.createPasswordFragment,
                    R.id.action_createPasswordFragment_to_createPincodeFragment,
                    bundleOf(
                        "createPincode" to true,
                        "fromSms" to CreatePasswordFragmentArgs.fromBundle(requireArguments()).fromSms,
                        "forgotPassword" to CreatePasswordFragmentArgs.fromBundle(requireArguments()).forgotPassword
                    )
                )
            }

            // Each emission offers a snackbar whose action logs out through NewMainActivity.
            pendingState.observe(viewLifecycleOwner) { _ ->
                binding.root.showSnackbar(
                    getString(R.string.anuthorized_error),
                    { (requireActivity() as NewMainActivity).logout() },
                    getString(R.string.snackbar_action),
                    true
                )
            }
        }
    }

    /**
     * Ignores success. Inflates the login graph, makes smsCodeFragment its start destination, and
     * installs it with the token as captchaToken, which replaces the current graph and its back
     * stack.
     */
    override fun onResult(token: String, success: Boolean?) {
        val loginGraph = findNavController().navInflater.inflate(R.navigation.login)
        loginGraph.setStartDestination(R.id.smsCodeFragment)

        // The graph swap is posted to the main thread, whichever thread calls onResult.
        requireActivity().runOnUiThread {
            findNavController().setGraph(loginGraph, bundleOf("captchaToken" to token))
        }
    }

    /**
     * The remaining callback and lifecycle overrides do nothing on this screen.
     */
    override fun onError(error: String?) {}

    override fun onInitialize() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onTeardown() {}

    /**
     * Supplies the layout that the BIND-mode binding attaches to.
     */
    override fun getLayoutId(): Int = R.layout.fragment_create_password

    override fun onMessage(message: String?) {}
}
