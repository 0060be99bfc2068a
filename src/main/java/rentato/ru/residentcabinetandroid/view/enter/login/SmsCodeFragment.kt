/*
 * Collects an SMS code typed one digit per field across six fields and hands the joined code to
 * SmsCodeVM once the sixth field fills. It then answers the view model's LiveData events by
 * navigating, showing snackbars or switching between the resend button and the countdown. A text
 * watcher moves focus forward and a key listener moves it back, and enteredCode reads the fields
 * in order. Captcha results come back through the ResultCallback methods, which request a new code
 * with the token. The snackbar and isCaptchaPending fields are shared between the click handlers,
 * the callbacks and the observers.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import android.os.Build
import android.net.ConnectivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import androidx.transition.TransitionManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.ActivitySmsCodeBinding
import rentato.ru.residentcabinetandroid.di.EnterModules
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.navigateTo
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.collapse
import rentato.ru.residentcabinetandroid.view.base.view.AlertDialogSettings
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.webview.CaptchaDialogFragment
import app.webview.ResultCallback
import app.webview.SmsCodeFragmentArgs
import app.webview.SmsFocusListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent as DependencyRegistry
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.dialogs.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ResultCallback so the CaptchaDialogFragment shown in this fragment's child fragment
 * manager can report its token or failure.
 */
class SmsCodeFragment : BaseFragment(listOf(EnterModules.smsCodeModule)), ResultCallback {

    override fun getLayoutId(): Int = R.layout.activity_sms_code

    /**
     * BIND attaches the binding to the view already inflated from getLayoutId rather than
     * inflating a new one.
     */
    val binding: ActivitySmsCodeBinding by viewBinding(CreateMethod.BIND)
    /**
     * Serves as both the snackbar anchor and the transition scene root.
     */
    private val ActivitySmsCodeBinding.parentView get() = rootView2

    val viewModel: SmsCodeVM by viewModel()

    private val crashlytics: Crashlytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow is hidden in the forgot-password flow. isForgotPassword re-reads the
        // navigation arguments on every access.
        binding.actionBackView.visibility = if (isForgotPassword) View.GONE else View.VISIBLE
        binding.titleView.text =
                getString(R.string.enter_sms_code_hint, PreferenceRepository.formattedPhone)

        binding.firstView.requestFocus()
        binding.firstView.onFocusChangeListener = SmsFocusListener(this)

        // Both loops must finish before any field gets text, or the watcher and key handling would
        // miss that input.
        codeFields.forEach { field ->
            // A code already sent does not come back with the screen, where the watcher would send it again.
            field.isSaveEnabled = false
            field.addTextChangedListener(textWatcher)
        }
        codeFields.forEach { field ->
            field.setOnKeyListener(keyListener)
        }

        // A tap on the overlay does nothing while DependencyRegistry reports the keyboard as
        // visible. Otherwise it reopens the captcha if the last one failed (onError set the flag),
        // or it forces the keyboard open.
        binding.overlayView.setOnClick {
            if (!DependencyRegistry.isKeyboardVisible(requireActivity())) {
                if (isCaptchaPending) {
                    showCaptchaDialog(isResend = false)
                } else {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                }
            }
        }
        binding.actionBackView.setOnClick { navigateToLogin() }
        binding.logoutView.setOnClick {
            snackbar?.dismiss()
            findNavController().navigateUp()
        }
        // Only the presence of an active network is checked: activeNetwork on API 23 and above,
        // activeNetworkInfo below that. The new code is requested later from onResult, once the
        // captcha returns a token.
        binding.resendCodeButton.setOnClick {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork != null
            } else {
                connectivityManager.activeNetworkInfo != null
            }
            if (!isConnected) {
                showErrorSnackbar(R.string.network_error)
            } else {
                isCaptchaPending = false
                showCaptchaDialog(true)
            }
        }

        // The boolean activity extra decides which of the two app bars is shown. When the extra is
        // absent, the regular one is shown.
        val hasReceivedSms = requireActivity().intent.getBooleanExtra("REQUEST_SMS", false)
        if (hasReceivedSms) {
            binding.appBarLayout.hide()
            binding.appBarLayoutRecovery.show()
        } else {
            binding.appBarLayout.show()
            binding.appBarLayoutRecovery.hide()
        }

        viewModel.updatesNavigation.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.action_smsCodeFragment_to_updatesFragment,
                null
            )
        }

        viewModel.agreementRequired.observe(viewLifecycleOwner) { show ->
            if (show) {
                binding.agreementContainer.apply {
                    val spannableString =
                        SpannableString(getString(R.string.agreement_status_subtitle))
                    val spannable = ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                    // Colours the text from the agreementLinkStart resource index to the end. That
                    // index must not be greater than the string length.
                    spannableString.setSpan(
                        spannable,
                        resources.getInteger(R.integer.agreementLinkStart),
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    agreementSubtitleStatus.text = spannableString

                    // Opens the agreement address in whatever activity handles ACTION_VIEW for it.
                    agreementSubtitleStatus.setOnClick {
                        requireContext().startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(PreferenceRepository.actualUserAgreement)
                            )
                        )
                    }

                    continueButton.setOnClick {
                        viewModel.confirmAgreement()
                    }
                    rootView.show()
                }
            } else {
                // When the agreement is not required, the container is collapsed rather than left
                // visible.
                binding.agreementContainer.rootView.collapse()
            }
        }

        viewModel.agreementErrorEvent.observe(viewLifecycleOwner) {
            snackbar = binding.parentView.showSnackbar(
                getString(R.string.network_error),
                null,
                null,
                false,
                false,
                null
            )
        }

        // A true value opens the introduce screen and a false value replaces the graph with the
        // create-password flow.
        viewModel.accountsScreen.observe(viewLifecycleOwner) { openIdentify ->
            if (openIdentify) {
                crashlytics.log("Open IntroduceFragment from SmsCodeFragment")
                val isFullFilled = userInteractor.isDataPrefilled()
                // The two branches cover both boolean values, so exactly one navigation happens.
                // Unfilled data starts registration mode and carries the captcha token and the
                // typed code. Prefilled data opens edit mode only.
                when {
                    !isFullFilled -> {
                        PreferenceRepository.isNeedToShowGreetings = true
                        findNavController().navigate(
                            R.id.action_smsCodeFragment_to_introduceFragment,
                            Bundle().apply {
                                putBoolean("registrationMode", true)
                                putBoolean("isCreatePassword", true)
                                putBoolean("fromSms", true)
                                putBoolean("forgotPassword", isForgotPassword)
                                putString(
                                    "captchaToken",
                                    SmsCodeFragmentArgs.fromBundle(requireArguments()).captchaToken
                                )
                                putString(
                                    "smsCode",
                                    enteredCode
                                )
                                putBoolean("newUser", true)
                            }
                        )
                    }
                    isFullFilled -> {
                        findNavController().navigate(
                            R.id.action_smsCodeFragment_to_introduceFragment,
                            Bundle().apply {
                                putBoolean("editMode", true)
                            }
                        )
                    }
                }
            } else {
                navigateToCreatePassword()
            }
        }

        viewModel.verificationScreen.observe(viewLifecycleOwner) {
            crashlytics.log("Open VerificationOnboardingFragment from SmsCodeFragment")

            findNavController().navigateTo(
                R.id.smsCodeFragment,
                R.id.action_smsCodeFragment_to_verificationOnboardingFragment
            )
        }

        viewModel.greetingsScreen.observe(viewLifecycleOwner) {
            crashlytics.log("Open Main activity from startAddressActivity")
            findNavController().navigate(
                R.id.action_smsCodeFragment_to_selectAddressFragment,
                null
            )
        }

        // The dialog has a single close button, whose action is null.
        viewModel.smsErrorDialog.observe(viewLifecycleOwner) {
            val dialogSettings = AlertDialogSettings(
                getString(R.string.sms_error_title),
                getString(R.string.sms_error_subtitle),
                hashMapOf(getString(R.string.close) to null)
            )
            findNavController().navigateTo(
                R.id.smsCodeFragment,
                R.id.action_smsCodeFragment_to_baseAlertDialog3,
                bundleOf(
                    "dialogSettings" to dialogSettings
                )
            )
        }

        // A successful resend swaps the resend button for the countdown views.
        viewModel.codeSentEvent.observe(viewLifecycleOwner) {
            snackbar = binding.contentView.showSnackbar(getString(R.string.resent_code_success), null)
            binding.counterContainer.show()
            binding.timerTitleView.show()
            binding.timerView.show()
            binding.resendCodeButton.hide()
        }

        // Null means the countdown ended, so the resend button comes back. -1L means it started,
        // so the timer views show. Any other value is the seconds left, rendered through the
        // plurals resource; for example, 45 picks the plural form for 45 and fills in 45.
        viewModel.timerSeconds.observe(viewLifecycleOwner) { time ->
            when (time) {
                null -> {
                    binding.timerTitleView.hide()
                    binding.timerView.hide()
                    binding.resendCodeButton.show()
                }
                -1L -> {
                    binding.counterContainer.show()
                    binding.timerTitleView.show()
                    binding.timerView.show()
                    binding.resendCodeButton.hide()
                }
                else -> {
                    binding.timerView.text = resources.getQuantityString(
                        R.plurals.seconds,
                        time.toInt(),
                        time.toInt()
                    )
                }
            }
        }

        // Hides the keyboard of whichever view holds focus and slides the progress bar in from the
        // bottom after 50 ms over 150 ms. It then lets the needRequestData argument choose between
        // requesting updates and creating a password.
        viewModel.authSuccessEvent.observe(viewLifecycleOwner) {
            with(binding) {
                val activity = requireActivity()
                activity.currentFocus?.let { currentFocus ->
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                val transition = Slide(Gravity.BOTTOM).apply {
                    startDelay = 50L
                    duration = 150L
                    addTarget(miniProgressBar)
                }
                TransitionManager.beginDelayedTransition(parentView, transition)
                miniProgressBar.show()
            }
            val shouldRequest =
                SmsCodeFragmentArgs.fromBundle(requireArguments()).needRequestData
            if (shouldRequest) {
                requestUpdates()
            } else {
                navigateToCreatePassword()
            }
        }

        // Both error streams share handleError, which clears the fields and shows the matching
        // message.
        viewModel.errorState.observe(viewLifecycleOwner) { handleError(it!!) }

        viewModel.userError.observe(viewLifecycleOwner) { handleError(it) }

        // The user is fetched only when the interactor holds no user. The result goes to
        // handleSuccess, and a failure goes to handleUserDataError.
        viewModel.userDataRequired.observe(viewLifecycleOwner) {
            val user =
                userInteractor.getUser()
            if (user == null) {
                viewModel.getUser(::handleSuccess, ::handleUserDataError)
            }
        }

        viewModel.captchaRequired.observe(viewLifecycleOwner) {
            showCaptchaDialog(isResend = false)
        }

        // Lets the message run to four lines by reaching the SnackbarContentLayout, the first
        // child of the snackbar view. Afterwards the screen returns to login.
        viewModel.snackbarMessage.observe(viewLifecycleOwner) { message ->
            snackbar = binding.parentView.showSnackbar(message, null).apply {
                val messageTextView =
                    ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
                messageTextView.maxLines = 4
            }
            navigateToLogin()
        }

        viewModel.unknownError.observe(viewLifecycleOwner) {
            snackbar =
                binding.parentView.showSnackbar(getString(R.string.something_went_wrong), null)
        }

        // When the introduce screen in edit mode reports back, the account check runs again.
        setFragmentResultListener("edit_mode_introduce") { _, _ ->
            viewModel.checkAccounts()
        }

        // A result under this key continues with the agreement check.
        setFragmentResultListener(" skip_update_result") { _, _ ->
            viewModel.checkAgreement()
        }

        (requireActivity() as NewMainActivity).applyStatusBarDelayed(false)

        // Start-up path. A repeated authorization shows the captcha first. The forgot-password
        // flow with a captcha token requests a code at once with 60. Any other case only starts
        // the countdown from the timeout argument.
        if (PreferenceRepository.isReplyAuth) {
            showCaptchaDialog(isResend = false)
            viewModel.getFrontVarsList()
        } else {
            if (isForgotPassword) {
                SmsCodeFragmentArgs.fromBundle(requireArguments()).captchaToken?.let { token ->
                    viewModel.requestCode(token, isResend = false, 60)
                }
            } else {
                viewModel.startTimer(SmsCodeFragmentArgs.fromBundle(requireArguments()).timeout)
            }
        }
    }

    override fun onResult(token: String, success: Boolean?) {
        PreferenceRepository.isReplyAuth = false
        isCaptchaPending = false
        viewModel.requestCode(token, success!!, 60)
    }

    override fun onInitialize() {
    }

    /**
     * Marks the captcha as pending so the next overlay tap reopens the dialog.
     */
    override fun onError(message: String?) {
        isCaptchaPending = true
    }

    override fun onMessage(message: String?) {
    }

    override fun onTeardown() {
        //ignored
    }

    override fun onRestoreState(savedState: Bundle?) {
        viewModel.getFrontVarsList()
    }

    /**
     * Navigates to login with showKeyboard set to false.
     */
    fun navigateToLogin() {
        findNavController().navigateTo(
            R.id.smsCodeFragment,
            R.id.loginFragment,
            Bundle().apply {
                putBoolean("showKeyboard", false)
            }
        )
    }

    /**
     * Resets the screen for a new attempt: hides the progress bar, re-enables the fields and
     * empties them. The watcher is detached while clearing, because otherwise each cleared field
     * would fire onTextChanged and send focus to the second field. It is reattached before focus
     * returns to the first field.
     */
    fun showErrorSnackbar(resId: Int) {
        with(binding) {
            miniProgressBar.hide()
            codeFields.forEach { field ->
                field.isEnabled = true
            }
            codeFields.forEach { field ->
                field.removeTextChangedListener(textWatcher)
            }
            codeFields.forEach { field ->
                field.setText("")
            }

            binding.firstView.requestFocus()

            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

            codeFields.forEach { field ->
                field.addTextChangedListener(textWatcher)
            }
            binding.firstView.requestFocus()
            // Runs after the forced toggle above and hides the keyboard again from the focused
            // view's window.
            val activity = requireActivity()
            activity.currentFocus?.let { currentFocus ->
                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
        snackbar = binding.contentView.showSnackbar(getString(resId), null)
    }

    fun requestUpdates() {
        viewModel.requestUpdates()
    }

    /**
     * Replaces the whole navigation graph with the pincode graph, starting at
     * createPasswordFragment. The flags, the captcha token and the typed code travel as start
     * arguments.
     */
    fun navigateToCreatePassword() {
        val navGraph =
            findNavController().navInflater.inflate(R.navigation.pincode).apply {
                setStartDestination(R.id.createPasswordFragment)
            }
        findNavController().setGraph(
            navGraph,
            bundleOf(
                "isCreatePassword" to true,
                "fromSms" to true,
                "forgotPassword" to isForgotPassword,
                "captchaToken" to SmsCodeFragmentArgs.fromBundle(
                    requireArguments()
                ).captchaToken,
                "smsCode" to enteredCode
            )
        )
    }

    /**
     * Each call adds a new dialog under the same tag. The dialog reads is_resend from its
     * arguments.
     */
    fun showCaptchaDialog(isResend: Boolean) {
        CaptchaDialogFragment().apply {
            arguments =
                Bundle().apply {
                    putBoolean("is_resend", isResend)
                }
        }.show(
            childFragmentManager,
            "CaptchaDialog"
        )
    }

    /**
     * On release of Delete in an empty field, focus moves to the previous field and that field is
     * cleared. For example, with "1", "2" and an empty third field focused, Delete leaves "1" and
     * an empty second field focused. The second through sixth fields consume the key even when not
     * empty. The first field falls through to false and keeps the default handling.
     */
    private val keyListener: View.OnKeyListener =
        View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                when (v) {
                    binding.secondView -> {
                        if (binding.secondView.text.isEmpty()) {
                            binding.firstView.requestFocus()
                            binding.firstView.text.clear()
                        }
                        return@OnKeyListener true
                    }
                    binding.thirdView -> {
                        if (binding.thirdView.text.isEmpty()) {
                            binding.secondView.requestFocus()
                            binding.secondView.text.clear()
                        }
                        return@OnKeyListener true
                    }
                    binding.fourthView -> {
                        if (binding.fourthView.text.isEmpty()) {
                            binding.thirdView.requestFocus()
                            binding.thirdView.text.clear()
                        }
                        return@OnKeyListener true
                    }
                    binding.fiveView -> {
                        if (binding.fiveView.text.isEmpty()) {
                            binding.fourthView.requestFocus()
                            binding.fourthView.text.clear()
                        }
                        return@OnKeyListener true
                    }
                    binding.sixView -> {
                        if (binding.sixView.text.isEmpty()) {
                            binding.fiveView.requestFocus()
                            binding.fiveView.text.clear()
                        }
                        return@OnKeyListener true
                    }
                }
            }
            false
        }

    /**
     * Only onTextChanged acts. It fires for a change in any of the six fields, since the same
     * instance is attached to all of them.
     */
    private val textWatcher: TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            // For example, typing 7 into the first field while the others are empty sends focus to
            // the second field. A change in any field re-runs the whole check.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.apply {
                    when {
                        // Focus always moves to the first empty field, checked in order from the
                        // second, and that field is cleared so it holds one digit.
                        secondView.text.isEmpty() -> {
                            secondView.requestFocus()
                            secondView.text.clear()
                        }
                        thirdView.text.isEmpty() -> {
                            thirdView.requestFocus()
                            thirdView.text.clear()
                        }
                        fourthView.text.isEmpty() -> {
                            fourthView.requestFocus()
                            fourthView.text.clear()
                        }
                        fiveView.text.isEmpty() -> {
                            fiveView.requestFocus()
                            fiveView.text.clear()
                        }
                        sixView.text.isEmpty() -> {
                            sixView.requestFocus()
                            sixView.text.clear()
                        }
                        // Reached only when all six fields are non-empty, so the code is sent on
                        // every later edit while they stay full.
                        sixView.text.isNotEmpty() -> {

                            enteredCode?.let(viewModel::onProceed)
                        }
                    }
                }
            }
        }

    /**
     * A new array is built on each access. Its order, from first to six, fixes the digit order in
     * enteredCode.
     */
    val codeFields: Array<EditText>
        get() =
            arrayOf(
                binding.firstView,
                binding.secondView,
                binding.thirdView,
                binding.fourthView,
                binding.fiveView,
                binding.sixView
            )

    /**
     * Joins the fields in order, so "1", "2", "3", "4", "5" and "6" give "123456". An empty field
     * adds nothing, which shortens the result.
     */
    val enteredCode: String
        get() = codeFields.map { it.text.toString() }.fold("") { code, digit -> code + digit }

    /**
     * Holds the latest snackbar so the logout click can dismiss it before leaving.
     */
    var snackbar: Snackbar? = null

    private val isForgotPassword: Boolean
        get() =
            SmsCodeFragmentArgs.fromBundle(requireArguments()).forgotPassword

    /**
     * Set by onError and cleared by onResult and by the resend click. Only the overlay tap reads
     * it.
     */
    var isCaptchaPending: Boolean = false

    /**
     * Ends the progress, then either raises updatesNavigation, which the observer turns into
     * navigation to the updates screen, or moves on to the agreement check.
     */
    private fun handleSuccess(userModel: NewUserModel) {
        binding.miniProgressBar.hide()
        val isNeedToShowUpdatesScreen =
            viewModel.userUpdatesInteractor.isNeedToShowUpdatesScreen()
        when {
            isNeedToShowUpdatesScreen -> {
                viewModel.updatesNavigation.value = true
            }
            !isNeedToShowUpdatesScreen -> viewModel.checkAgreement()
        }
    }

    /**
     * Both branches offer a reply action that calls requestUpdates and differ only in the message.
     * The progress bar then slides out with the same 50 ms and 150 ms timing used to show it.
     */
    private fun handleUserDataError(e: Throwable) {
        with(binding) {
            when (e.toHttpErrorEnum()) {
                HttpErrorEnum.InternalServerError -> snackbar =
                    parentView.showSnackbar(
                        getString(R.string.internal_server_error),
                        { requestUpdates() },
                        getString(R.string.reply),
                        true,
                        null
                    )
                else -> snackbar =
                    parentView.showSnackbar(
                        getString(R.string.something_went_wrong),
                        { requestUpdates() },
                        getString(R.string.reply),
                        true,
                        null
                    )
            }

            val transition = Slide(Gravity.BOTTOM).apply {
                startDelay = 50L
                duration = 150L
                addTarget(miniProgressBar)
            }
            TransitionManager.beginDelayedTransition(parentView, transition)
            binding.miniProgressBar.hide()
        }
    }

    /**
     * Maps the error to its message through toHttpErrorEnum. Only the unmatched case is logged,
     * with its message, before the generic text.
     */
    private fun handleError(e: Throwable) {
        when (e.toHttpErrorEnum()) {
            HttpErrorEnum.InternalServerError -> {
                showErrorSnackbar(R.string.internal_server_error)
            }
            HttpErrorEnum.BadRequest -> showErrorSnackbar(R.string.sms_code_error)
            HttpErrorEnum.NoAccountExist -> showErrorSnackbar(R.string.no_exist_account)
            else -> {
                Log.d("Error", e.message.toString())
                showErrorSnackbar(R.string.something_went_wrong)
            }
        }
    }
}
