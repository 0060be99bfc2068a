/*
 * Decides which screen the app opens at launch and sends the user there. With no stored token it
 * shows a three-page intro pager. Otherwise it starts a pincode or password graph, or asks the
 * view model to load the user. onViewCreated asks for the notification permission, stores a
 * density bucket and attaches observers to the view model's LiveData, which navigate onward or
 * show retry snackbars. It then resends queued referral events and calls routeToStartScreen,
 * unless an emergency-call launch shows a dialog first. Shared state lives in PreferenceRepository
 * and the view model, and the observers are attached before routeToStartScreen starts any load
 * they react to.
 */
package rentato.ru.residentcabinetandroid.view.enter.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.databinding.ActivityOnboardingBinding
import rentato.ru.residentcabinetandroid.di.OnboardingModules
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.navigateSafe
import rentato.ru.residentcabinetandroid.setGone
import rentato.ru.residentcabinetandroid.setSafeClickListener
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.toHttpErrorEnum as toStatusError
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import app.dialogs.BaseFragment
import androidx.lifecycle.Observer as CallbackObserver
import app.ui.glue.NotificationPermissionCallback
import app.ui.glue.OnBoardingFragmentArgs
import app.ui.glue.OnBoardingPageListener
import app.ui.glue.OnBoardingPagerAdapter
import android.os.CountDownTimer
import app.widget.EmergencyAlarmHelper
import androidx.core.app.NotificationManagerCompat

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingFragment : BaseFragment(listOf(OnboardingModules.onboardingModule)) {

    /**
     * Resolved lazily through Koin on first access and tied to this fragment, so it survives view
     * recreation while the fragment lives.
     */
    val viewModel: OnboardingVM by viewModel()
    /**
     * BIND attaches to the view already inflated from getLayoutId, so the binding is usable only
     * between view creation and onDestroyView.
     */
    val binding: ActivityOnboardingBinding by viewBinding(CreateMethod.BIND)
    /**
     * Used only for breadcrumb logs written just before each navigation.
     */
    val crashlytics by inject<Crashlytics>()
    // The onboarding case of app.meters.ActionCountDownTimer, whose other owners are not in the build.
    val backgroundJob = object : CountDownTimer(1000L, 100L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() = routeToStartScreen()
    }
    /**
     * registerForActivityResult must run while the fragment is being created, so both launchers
     * are property initializers. This one and the next share one callback class, told apart by the
     * second argument, 0 or 1.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            NotificationPermissionCallback(this, 0) as ActivityResultCallback<ActivityResult>
        )
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            NotificationPermissionCallback(this, 1) as ActivityResultCallback<Boolean>
        )

    override fun onInitialize() {

    }

    /**
     * Recomputes the start route from the current preferences when BaseFragment restores saved
     * state.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        routeToStartScreen()
    }

    override fun onTeardown() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_onboarding
    }

    /**
     * Cancelled before super so the timer cannot call routeToStartScreen, which touches the
     * binding, after the view is gone.
     */
    override fun onDestroyView() {
        backgroundJob.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older devices grant it at
        // install, so they skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The answer goes to the NotificationPermissionCallback built with 1.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Densities from 120 to 159 store 1, exactly 160 stores 2 and exactly 240 stores 3.
        // Everything else stores 0, so a 320 dpi or 480 dpi phone gets 0.
        PreferenceRepository.screenDpiSize = (
            when (resources.displayMetrics.densityDpi) {
                in 120 until 160 -> 1
                160 -> 2
                240 -> 3
                else -> 0
            }
        )

        // The boolean is ignored, so any emission opens the updates screen.
        viewModel.updatesCheckedLiveData.observe(viewLifecycleOwner, CallbackObserver { isShow: Boolean ->
            crashlytics.log("Open UpdatesActivity from OnboardingActivity")
            findNavController().navigateSafe(R.id.onBoardingFragment,
                R.id.action_onBoardingFragment_to_updatesFragment)
        })

        viewModel.agreementUpdateLiveData.observe(viewLifecycleOwner, CallbackObserver { isShow: Boolean ->
            with(binding) {
                if (isShow) {
                    // Colors from the index in R.integer.agreementLinkStart to the end of the
                    // string. For example, a start of 30 on a 50-character string colors
                    // characters 30 to 49. The start must not exceed the text length, or setSpan
                    // throws.
                    val text =
                        SpannableString(getString(R.string.agreement_status_subtitle))
                    text.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireContext(), R.color.colorAccent)
                        ), resources.getInteger(R.integer.agreementLinkStart), text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    agreementContainer.agreementSubtitleStatus.text = text

                    // The whole subtitle is clickable and opens the stored agreement address in
                    // whatever app handles ACTION_VIEW for it.
                    agreementContainer.agreementSubtitleStatus.setSafeClickListener {
                        requireContext().startActivity(
                            Intent(Intent.ACTION_VIEW,
                                PreferenceRepository.actualUserAgreement.toUri()
                            )
                        )
                    }
                    agreementContainer.continueButton.setSafeClickListener {
                        viewModel.confirmAgreement()
                    }
                    // The same observer hides the container when false arrives, so the block
                    // toggles instead of only appearing.
                    agreementContainer.rootView.showView()
                } else {
                    agreementContainer.rootView.hideView()
                }
            }
        })
        // A generic load failure offers a retry, which calls getUser again through loadUser.
        viewModel.failedLoadLiveData.observe(viewLifecycleOwner, CallbackObserver {
            with(binding) {
                showSnackbar(parentView, getString(R.string.network_error), {
                    loadUser()
                }, getString(R.string.reply), true)
            }
        })

        // true sends the user to the introduce screen in edit mode. Its result comes back through
        // the edit_mode_introduce listener below, which rechecks accounts.
        viewModel.aptCodeEmpty.observe(viewLifecycleOwner, CallbackObserver { isShow: Boolean ->
            if (isShow) {
                crashlytics.log("Open IntroduceFragment from OnboardingFragment")
                findNavController().navigateSafe(R.id.onBoardingFragment,
                    R.id.action_onBoardingFragment_to_introduceFragment,
                    bundleOf("editMode" to true))
            } else {
                // Before the main graph replaces onboarding, all posted notifications are cleared
                // and the home widgets are refreshed.
                NotificationManagerCompat.from(requireContext()).cancelAll()
                val emergencyHelper =
                    EmergencyAlarmHelper(requireContext())
                emergencyHelper.sendWidgetUpdates()
                // setGraph swaps in the main graph, so back no longer returns to onboarding.
                findNavController().setGraph(R.navigation.main)
            }
        })

        viewModel.failedLoadUserLiveData.observe(viewLifecycleOwner, CallbackObserver {
            with(binding){
                // 500 and unrecognised errors offer a retry of loadUser. 401 offers a way to log
                // in instead.
                when (it.toStatusError()) {
                    HttpErrorEnum.InternalServerError -> {
                        showSnackbar(parentView, getString(R.string.internal_server_error), {
                            loadUser()
                        }, getString(R.string.reply), true)
                    }
                    HttpErrorEnum.Unauthorized -> {
                        // The action casts the host to NewMainActivity, so this fragment must be
                        // hosted by that activity or the cast throws.
                        showSnackbar(parentView, getString(R.string.anuthorized_error), {
                            (requireActivity() as NewMainActivity).navigateToLogin()
                        }, getString(R.string.snackbar_action), true)
                    }
                    else -> {
                        showSnackbar(parentView, getString(R.string.something_went_wrong), {
                            loadUser()
                        }, getString(R.string.reply), true)
                    }
                }
            }
        })

        viewModel.houseVerify.observe(viewLifecycleOwner, CallbackObserver { isShow: Boolean ->
            crashlytics.log("Open VerificationOnboardingFragment from OnboardingFragment")
            findNavController().navigate(R.id.action_onBoardingFragment_to_verificationOnboardingFragment)
        })

        viewModel.noAccounts.observe(viewLifecycleOwner, CallbackObserver { isShow: Boolean ->
            crashlytics.log("Open Main activity from startAddressActivity")
            findNavController().navigate(R.id.action_onBoardingFragment_to_selectAddressFragment)
        })

        // These keys must match, character for character, the keys the sending fragments use, or
        // the listeners never fire.
        setFragmentResultListener("edit_mode_introduce") { _, _ ->
            viewModel.checkAccounts()
        }
        setFragmentResultListener(" skip_update_result") { _, _ ->
            viewModel.checkAgreement()
        }
        (requireActivity() as NewMainActivity).applyWindowInsets()
        // With no token, first-run defaults are written before the intro pager is shown.
        if (PreferenceRepository.token.isEmpty()) {
            PreferenceRepository.isOldClient = false
            PreferenceRepository.isGooglePayEnabled = true
        } else {
            if (requireActivity().intent.action == "rentato.ru.residentcabinetandroid.emergency_call") {
                EmergencyAlarmHelper(requireContext())
                // The emergency dialog is shown only if the user's alarm is supported or an
                // emergency phone is known. Otherwise a snackbar explains this and the normal
                // start continues.
                if (UserRepository.isAlarmSupported() || EmergencyAlarmHelper.hasEmergencyPhone()) {
                    // After recreation the FragmentManager restores the existing dialog, so
                    // showing it again would stack a second copy.
                    if (savedInstanceState == null) {
                        EmergencyDialog().show(
                            childFragmentManager,
                            "EMERGENCY_DIALOG")
                    }
                    // The emergency dialog takes over, the regular start flow is skipped
                    return
                } else {
                    showSnackbar(binding.parentView, getString(R.string.alarm_call_not_supported), null, null,
                        true, true)
                }
            }
        }

        // Events whose earlier sending failed are sent again, one view-model call per stored
        // event.
        PreferenceRepository.failedServiceReferralEvents?.takeIf {
            it.isNullOrEmpty().not()
        }?.forEach {
            viewModel.sendServiceReferralEvent(
                it.serviceUid,
                it.accountUid,
                it.isVirtualAccount,
            )
        }
        // Cleared right after dispatch, so each stored event is replayed by one launch only,
        // whatever the resend outcome.
        PreferenceRepository.failedServiceReferralEvents = null

        // Same replay-then-clear order as for service referral events above.
        PreferenceRepository.failedCatalogReferralEvents?.takeIf {
            it.isNullOrEmpty().not()
        }?.forEach {
            viewModel.sendCatalogReferralEvent(
                it.catalogUid,
                it.accountUid,
                it.isVirtualAccount,
            )
        }
        PreferenceRepository.failedCatalogReferralEvents = null
        routeToStartScreen()
    }

    fun routeToStartScreen() {
        with(binding) {
            // Front variables are requested on every routing pass, before any branch is chosen.
            viewModel.getFrontVarsList()
            // Branches are checked in order. In the second, && binds tighter than ||, so it reads
            // (token and usePincode) or enteredPincode, and a true enteredPincode argument alone
            // leads to loadUser.
            if (PreferenceRepository.token.isEmpty()) {
                launchScreenContainer.contentView.setGone()
                val adapter = OnBoardingPagerAdapter(childFragmentManager)
                viewPager.adapter = adapter
                tabDotsView.setupWithViewPager(viewPager, false)
                viewPager.addOnPageChangeListener(OnBoardingPageListener(binding, this@OnBoardingFragment))
                nextButton.setSafeClickListener {
                    // Pages 0 and 1 advance. Page 2 switches to the login graph, so a pager with
                    // more pages would stop at index 2.
                    when (viewPager.currentItem) {
                        0, 1 -> {
                            viewPager.currentItem += 1
                        }
                        2 -> {
                            crashlytics.log("Open LoginActivity from OnboardingActivity")
                            findNavController().setGraph(R.navigation.login)
                        }
                    }
                }
                baseContentView.showView()
            } else if (PreferenceRepository.token.isNotEmpty() && PreferenceRepository.usePincode || OnBoardingFragmentArgs.fromBundle(
                    requireArguments()
                ).enteredPincode) {
                loadUser()
            } else if (PreferenceRepository.token.isNotEmpty() && !PreferenceRepository.hasPassword && !PreferenceRepository.usePincode)  {
                // A token with neither password nor pincode use starts the pincode graph at
                // password creation.
                val graph = findNavController().navInflater.inflate(R.navigation.pincode)
                graph.setStartDestination(R.id.createPasswordFragment)
                findNavController().setGraph(graph,
                    bundleOf("isCreatePassword" to true, "fromSms" to false))
            } else if (PreferenceRepository.token.isNotEmpty() && PreferenceRepository.hasPassword && !PreferenceRepository.usePincode) {
                // Cases are tried top down. With a stored pincode and both forgot flags set,
                // isForgotPassword wins and enterPasswordFragment opens. With no pincode stored,
                // the user is loaded.
                when {
                    PreferenceRepository.pincode.isNotEmpty() && !PreferenceRepository.isForgotPassword && !PreferenceRepository.isForgotPasswordPhone -> {
                        val graph = findNavController().navInflater.inflate(R.navigation.pincode)
                        graph.setStartDestination(R.id.enterPincodeFragment)
                        findNavController().setGraph(graph,
                            bundleOf("isCreatePassword" to true))
                    }
                    PreferenceRepository.pincode.isNotEmpty() && PreferenceRepository.isForgotPassword -> {
                        val graph = findNavController().navInflater.inflate(R.navigation.pincode)
                        graph.setStartDestination(R.id.enterPasswordFragment)
                        findNavController().setGraph(graph,
                            bundleOf("isCreatePassword" to true, "forgotPassword" to true))
                    }
                    PreferenceRepository.pincode.isNotEmpty() && PreferenceRepository.isForgotPasswordPhone -> {
                        val graph = findNavController().navInflater.inflate(R.navigation.pincode)
                        graph.setStartDestination(R.id.recoverPasswordFragment)
                        findNavController().setGraph(graph,
                            bundleOf("isCreatePassword" to true, "forgotPassword" to true))
                    }
                    else -> loadUser()
                }
            } else {
                crashlytics.log("Open LoginActivity from OnboardingActivity")
                findNavController().setGraph(R.navigation.login)
            }
        }
    }

    /**
     * Returns nothing. The outcome arrives through the LiveData observed in onViewCreated.
     */
    fun loadUser() {
        viewModel.getUser()
    }
}
