/*
 * A password-entry screen in an onboarding flow. The apply button is enabled only while the field
 * holds text, and tapping it checks connectivity before passing the password to PasswordCodeVM.
 * The view model's LiveData decides what happens next: a true check result goes on to pincode
 * creation, and a false one shows a field error. loadingState toggles a loader, and pendingState
 * offers a logout. Navigation arguments read through EnterPasswordFragmentArgs decide the
 * toolbar's up arrow and where the forgot-password link leads. As a ResultCallback, onResult swaps
 * in the login graph, starting at the SMS code screen and carrying the token.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.navigateSafe
import rentato.ru.residentcabinetandroid.setClickListener
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.databinding.FragmentEnterPasswordBinding
import rentato.ru.residentcabinetandroid.di.OnboardingModules
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.webview.ResultCallback
import app.animation.EnterPasswordFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.SwitchClickListener

class EnterPasswordFragment : BaseFragment(listOf(OnboardingModules.passwordCodeModule)),ResultCallback {

    val binding: FragmentEnterPasswordBinding by viewBinding(CreateMethod.BIND)
    val viewModel: PasswordCodeVM by viewModel()

    /**
     * Returns the isCreatePassword navigation argument, parsing the arguments bundle again on each
     * call. requireArguments throws if the fragment was created without arguments.
     */
    fun hasPinCode(): Boolean{
        val args = EnterPasswordFragmentArgs.fromBundle(requireArguments())
        return args.isCreatePassword
    }

    /**
     * Inflates the login graph, makes smsCodeFragment its start destination and installs it with
     * the token under "captchaToken". isWifiRequired is not used. runOnUiThread keeps setGraph on
     * the main thread even if the callback is invoked from another thread.
     */
    override fun onResult(token: String,isWifiRequired:Boolean?) {
        val boot = findNavController().navInflater.inflate(R.navigation.login)
        boot.setStartDestination(R.id.smsCodeFragment)
        requireActivity().runOnUiThread { findNavController().setGraph(boot, bundleOf("captchaToken" to token)) }
    }

    /**
     * Errors and messages delivered through the callback are ignored here.
     */
    override fun onError(message: String?) {
    }

    override fun onMessage(message: String?) {
    }

    override fun onRestoreState(bundle: Bundle?) {
    }

    override fun onInitialize() {
    }

    override fun onTeardown() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_enter_password


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NewMainActivity).applyFullscreenLayout(null)
        requireActivity().window?.apply {
            // Resizing lets the layout shrink above the soft keyboard so the input and button stay
            // reachable.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        (requireActivity() as NewMainActivity).apply {
            setSupportActionBar(binding.toolbar)
            val actionBar = supportActionBar
            actionBar?.apply {
                // The up arrow is shown only when isCreatePassword is false.
                if (!hasPinCode()) {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                }
                setTitle(getString(R.string.enter_password))
            }
        }
        binding.toolbar.setNavigationOnClickListener(SwitchClickListener(3, this))
        binding.applyButton.apply {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.colorAccentWithTint))
            // Starts disabled; only the text watcher below enables it.
            isEnabled = false
            setClickListener{
                // The check uses activeNetwork on API 23 and later and activeNetworkInfo below
                // that, and treats null as offline. Offline shows a snackbar whose reply action
                // calls callOnClick, which runs this whole check again.
                when {
                    (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {ConnectivityManager ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ConnectivityManager.activeNetwork != null
                        } else {
                            ConnectivityManager.activeNetworkInfo != null
                        }
                    } -> {
                        val pass = binding.enterPasswordInputView.editText?.text.toString()
                        viewModel.checkPassword(pass)
                    }
                    else -> showSnackbar(binding.root, getString(R.string.network_error),
                        { binding.applyButton.callOnClick() }, getString(R.string.reply), true)
                }
            }
        }
        binding.enterPasswordInputView.editText?.addTextChangedListener {
            // Typing even one character enables the button with the full accent tint. Clearing the
            // field disables it and restores the dimmed tint.
            binding.applyButton.isEnabled = !it.isNullOrEmpty()
            binding.applyButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                if (it.isNullOrEmpty()) R.color.colorAccentWithTint else R.color.colorAccent))
        }
        binding.forgotPassword.apply {
            // The same forgotPassword argument picks both this label and the link's destination.
            text = EnterPasswordFragmentArgs.fromBundle(requireArguments()).forgotPassword.let {
                if (it) getString(R.string.forgot_password)
                else getString(R.string.not_remember_password)
            }
            setClickListener {
                // Clears the error and dims the tint, but leaves isEnabled as it was.
                binding.enterPasswordInputView.error = null
                binding.applyButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.colorAccentWithTint))
                hideKeyboard()
                // When forgotPassword is true, the link goes to recovery with forgotPassword true.
                // Otherwise it goes to password creation. Both routes pass isCreatePassword
                // through.
                if (EnterPasswordFragmentArgs.fromBundle(requireArguments()).forgotPassword){
                    findNavController().navigateSafe(R.id.enterPasswordFragment,
                        R.id.action_enterPasswordFragment_to_recoverPasswordFragment,
                        bundleOf("isCreatePassword" to hasPinCode(),"forgotPassword" to true))
                }else findNavController().navigateSafe(R.id.enterPasswordFragment,
                    R.id.action_enterPasswordFragment_to_createPasswordFragment,
                    bundleOf("isCreatePassword" to hasPinCode()))
            }
        }
        viewModel.apply {
           // Any emission shows the unauthorized snackbar, whatever its value; the action logs out
           // through the host activity.
           pendingState.observe(viewLifecycleOwner) {
               showSnackbar(binding.root, getString(R.string.anuthorized_error),
                   {(requireActivity() as NewMainActivity).logout() }, getString(R.string.snackbar_action), true)
           }
            checkPasswordResult.observe(viewLifecycleOwner) {
                hideKeyboard()
                // A true result opens pincode creation with createPincode true and forgotPassword
                // false.
                if (it) {
                    findNavController().navigateSafe(R.id.enterPasswordFragment,
                        R.id.action_enterPasswordFragment_to_createPincodeFragment,
                        bundleOf("createPincode" to true,"forgotPassword" to false))
                } else {
                    // After a wrong password the button stays disabled until the user edits the
                    // text and the watcher re-enables it.
                    binding.applyButton.run {
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.colorAccentWithTint))
                        isEnabled = false
                    }
                    binding.enterPasswordInputView.error = getString(R.string.wrong_password)
                }
            }
            loadingState.observe(viewLifecycleOwner) {
                // Only true shows the loader; false or null hides it.
                if (it == true) binding.loader.loader.visibility = View.VISIBLE
                else binding.loader.loader.visibility = View.GONE
            }
        }
    }
}
