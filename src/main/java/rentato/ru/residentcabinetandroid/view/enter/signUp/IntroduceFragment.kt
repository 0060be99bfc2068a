/*
 * Collects the user's full name during sign-up or profile editing, checks it locally, and passes
 * it to IntroduceVM for upload. onViewCreated sets up the tap handlers and the prefilled field,
 * then observes the view model's LiveData. Those observers toggle a progress state, show retry
 * snackbars for HTTP errors, or navigate. Navigation can open a property info dialog, pop back
 * with a fragment result, switch to the pincode graph at createPasswordFragment, or switch to the
 * main graph. IntroduceFragmentArgs supplies the button label, the upload flags and the bundle
 * handed to password creation.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.setBackKeyListener
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.setSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum as toHttpError
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.databinding.ActivityIntroduceBinding
import rentato.ru.residentcabinetandroid.di.UserModules
import rentato.ru.residentcabinetandroid.view.enter.signUp.registration.PropertyInfoDialog
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import app.animation.EditorActionHandler
import app.webview.KeyHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import accountlist.PropertyDialogCallback as EnterScreen
import ui2.FormTextWatcher
import ui2.IntroduceFragmentArgs

class IntroduceFragment : BaseFragment(listOf(UserModules.introduceModule)), EnterScreen {

    override fun getLayoutId(): Int = R.layout.activity_introduce

    /**
     * CreateMethod.BIND binds to the view already inflated from getLayoutId instead of inflating a
     * second copy.
     */
    val binding: ActivityIntroduceBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: IntroduceVM by viewModel()

    /**
     * Rebuilt from requireArguments() on every access, so reading it before arguments are attached
     * throws IllegalStateException.
     */
    private val args: IntroduceFragmentArgs
        get() = IntroduceFragmentArgs.fromBundle(requireArguments())

    private fun setupViews() {
        binding.apply {
            fioInputView.apply {
                // The watcher and both handlers get this fragment or the binding rather than
                // standalone callbacks.
                addTextChangedListener(FormTextWatcher(this@IntroduceFragment, 0, binding))
                setOnEditorActionListener(EditorActionHandler(1, binding))
                setOnKeyListener(KeyHandler(1, this@IntroduceFragment))

                //  Заполняем поле ввода ФИО именем пользователя
                if (userInteractor.getFullName() != "  ") {
                    val name = userInteractor.getFullName(false)
                    setText(name)
                    // Moves the cursor after the last character so typing continues the prefilled
                    // name.
                    setSelection(text.length)
                }
            }

            // Edit mode labels the button as save; otherwise it reads as sign up.
            continueButton.text =
                if (args.editMode) getString(R.string.save) else getString(R.string.sign_up)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the large hint focuses the name field, puts the cursor at the end and asks the
        // input method to show the keyboard implicitly.
        binding.bigHintView.setOnClick {
            with(binding) {
                fioInputView.apply {
                    setSelection(text.length)
                    requestFocus()
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE).let { imm ->
                        imm as InputMethodManager
                        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
        // Checks run in order: empty text, then fewer than two words, then no network; only input
        // that passes all three reaches the view model.
        binding.continueButton.setOnClick {
            with(binding) {
                val name = fioInputView.text.toString()
                if (name.isNotEmpty()) {
                    if (isNameValid(this@IntroduceFragment)) {
                        val connectivityManager =
                            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // API 23 and later use activeNetwork, older versions activeNetworkInfo;
                        // either way only the presence of an active network is checked, not
                        // whether it reaches the server.
                        val connected =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                connectivityManager.activeNetwork != null
                            } else {
                                connectivityManager.activeNetworkInfo != null
                            }
                        if (connected) {
                            viewModel.uploadNameToServer(
                                fioInputView.text.toString(),
                                args.editMode,
                                args.registrationMode
                            )
                        } else {
                            // The retry action re-clicks the button, so the whole validation chain
                            // runs again instead of retrying just the upload.
                            parentView.setSnackbar(
                                getString(R.string.network_error),
                                { binding.continueButton.callOnClick() },
                                getString(R.string.reply)
                            )
                        }
                    } else {
                        Snackbar.make(
                            binding.parentView,
                            getString(R.string.name_field_error),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Snackbar.make(
                        binding.parentView,
                        getString(R.string.empty_field_error),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Runs after the click listeners are set and before the observers, so the field is filled
        // before any loading state disables it.
        setupViews()
        with(viewModel) {
            openAccountsScreen.observe(viewLifecycleOwner) {
                // A fresh dialog is shown on every emission, under the child fragment manager with
                // the tag PropertyInfoDialog.
                val propertyInfoDialog = PropertyInfoDialog()
                propertyInfoDialog.show(childFragmentManager, "PropertyInfoDialog")
            }
            // The emitted value is ignored: any emission posts an empty result under
            // "edit_mode_introduce" and pops this screen.
            isLoading.observe(viewLifecycleOwner) {
                setFragmentResult("edit_mode_introduce", bundleOf())
                findNavController().popBackStack()
            }
            // Replaces the whole navigation graph with the pincode graph started at
            // createPasswordFragment, forwarding the SMS, captcha and new-user values from this
            // screen's arguments.
            openSelectAddressScreen.observe(viewLifecycleOwner) {
                val pinCode = R.navigation.pincode
                val createPasswordGraph =
                    findNavController().navInflater.inflate(pinCode).apply {
                        setStartDestination(R.id.createPasswordFragment)
                    }

                val createPasswordArgs =
                    bundleOf(
                        "isCreatePassword" to true,
                        "fromSms" to true,
                        "forgotPassword" to args.forgotPassword,
                        "captchaToken" to args.captchaToken,
                        "smsCode" to args.smsCode,
                        "newUser" to args.newUser
                    )

                findNavController().setGraph(createPasswordGraph, createPasswordArgs)
            }
            // Replaces the current graph with the main one, so this screen and the sign-up flow
            // are left behind.
            openNextScreen.observe(viewLifecycleOwner) {
                //  Переход с регистрации в главное меню
                findNavController().setGraph(R.navigation.main)
            }

            loadingState.observe(viewLifecycleOwner) {
                with(binding) {
                    // Only true counts as loading; false or null restores the hint, re-enables
                    // input and hides the progress bar.
                    if (it == true) {
                        bigHintView.gone()
                        fioInputView.isEnabled = false
                        continueButton.isEnabled = false
                        progressBar.visible()
                    } else {
                        bigHintView.visible()
                        fioInputView.isEnabled = true
                        continueButton.isEnabled = true
                        progressBar.gone()
                    }
                }
            }

            errorState.observe(viewLifecycleOwner) { error ->
                with(binding) {
                    // A null error makes the safe call yield null, which falls to the generic
                    // something-went-wrong branch.
                    when (error?.toHttpError()) {
                        HttpErrorEnum.InternalServerError -> {
                            parentView.setSnackbar(
                                getString(R.string.internal_server_error),
                                { continueButton.callOnClick() },
                                getString(R.string.reply)
                            )
                        }

                        HttpErrorEnum.Unauthorized -> {
                            parentView.setSnackbar(
                                getString(R.string.anuthorized_error),
                                { (requireActivity() as NewMainActivity).navigateToLogin() },
                                getString(R.string.snackbar_action),
                                true
                            )
                        }

                        else -> {
                            // Any other error code, like the server error branch, offers a retry
                            // that re-clicks the continue button.
                            parentView.setSnackbar(
                                getString(R.string.something_went_wrong),
                                { continueButton.callOnClick() },
                                getString(R.string.reply)
                            )
                        }
                    }
                }
            }
        }

        // The back key simply pops this destination, without posting the edit-mode result.
        requireView().setBackKeyListener {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * This and the two hooks below do nothing beyond what the base class provides.
     */
    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    /**
     * Alias for the binding root, used as the snackbar anchor throughout.
     */
    private val ActivityIntroduceBinding.parentView get() = root

    /**
     * Builds the same pincode graph and bundle as the openSelectAddressScreen observer, plus the
     * hasAccounts flag received from the caller.
     */
    override fun openCreatePasswordScreen(hasAccounts: Boolean) {
        val pinCode = R.navigation.pincode
        val createPasswordGraph =
            findNavController().navInflater.inflate(pinCode).apply {
                setStartDestination(R.id.createPasswordFragment)
            }

        val createPasswordArgs =
            bundleOf(
                "isCreatePassword" to true,
                "fromSms" to true,
                "forgotPassword" to args.forgotPassword,
                "captchaToken" to args.captchaToken,
                "smsCode" to args.smsCode,
                "newUser" to args.newUser,
                "hasAccounts" to hasAccounts
            )

        findNavController().setGraph(createPasswordGraph, createPasswordArgs)
    }

    /**
     * isNameValid reads the field through instance.binding, so it works only while the fragment's
     * view exists.
     */
    companion object {
        //  ФИО считается корректным, если в нём не меньше двух слов
        @JvmStatic fun isNameValid(instance: IntroduceFragment): Boolean =
            instance.binding.fioInputView.text.toString().split("\\s+".toRegex()).filter {
                // Example: "Ivanov Ivan" splits into two words and passes; "  Ivan  " splits into
                // "", "Ivan" and "", and after dropping empties only one word remains, so it
                // fails.
                it.isNotEmpty()
            }.size >= 2
    }
}
