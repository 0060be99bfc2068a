/*
 * Runs the resident dashboard screen. It picks and applies the current account, asks DashboardVM
 * to load data, and switches the header between the plain title and the emergency, EPD and
 * rent/promo banners. onViewCreated registers fragment-result listeners and LiveData observers,
 * wires clicks to navigation, builds the four section binders, selects an account, and finishes in
 * onRestoreState; after that, view-model events call back into the update methods. All the banner
 * methods share the same header views, the animation duration and the drag fields, and each fades
 * the title out when it shows a banner. Account choice and banner state are kept in
 * PreferenceRepository, and address flags from ChangeAddressController are read by
 * checkAddressChange.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import app.generated.AnalyticsReporter
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractor
import rentato.ru.residentcabinetandroid.databinding.FragmentDashboardBinding
import rentato.ru.residentcabinetandroid.di.dashboardModule
import rentato.ru.residentcabinetandroid.makeGone
import rentato.ru.residentcabinetandroid.makeInvisible
import rentato.ru.residentcabinetandroid.makeVisible
import rentato.ru.residentcabinetandroid.navigateSafe
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel.DashboardVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import config.AppConstants
import dialogs.DialogResultListener
import events.NavigationListener
import app.ui.helpers.IconUrlBuilder
import io.reactivex.disposables.Disposable
import java.util.Calendar
import app.onboarding.AlarmOnboardingDialogFragment as AlarmOnboardingDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screens.ScreenEventListener
import app.dashboard.sections.DashboardSectionBinder
import app.widget.EmergencyAlarmHelper
import app.ui.dialogs.SendReservedViewedListener
import listeners.DialogCloseListener

/**
 * Every lifecycle and banner method casts requireActivity() to NewMainActivity, so this fragment
 * only works when that activity hosts it; any other host throws ClassCastException on the first
 * such call.
 */
class DashboardFragment : BaseFragment(listOf(dashboardModule)), NavigationListener,
    ScreenEventListener, DialogResultListener, DialogCloseListener, SendReservedViewedListener {
    /**
     * CreateMethod.BIND binds to the view already inflated from getLayoutId(), so the binding is
     * only usable between onViewCreated and onDestroyView.
     */
    val binding: FragmentDashboardBinding by viewBinding(CreateMethod.BIND)

    val viewModel: DashboardVM by viewModel()
    private val crashlytics: Crashlytics by inject()
    val notificationsInteractor: NotificationsInteractor by inject()
    private val marketplaceInteractor: MarketplaceInteractor by inject()

    /**
     * Holds the one SectionAnimator that setupDashboardSectionsVisibility shares among all four
     * section binders.
     */
    var sectionsHolder: SectionAnimator? = null
    /**
     * The section binders are null until setupDashboardSectionsVisibility runs, and every use goes
     * through ?. so calls made before then are skipped.
     */
    var paymentSection: DashboardSectionBinder? = null
    var metersSection: DashboardSectionBinder? = null
    var careSection: DashboardSectionBinder? = null
    var migrateSection: DashboardSectionBinder? = null

    /**
     * Set to the emergency banner's measured height once it is laid out; before that it is 0, so
     * onDragMove only accepts upward drags.
     */
    @JvmField var dragLimit = 0f
    /**
     * Y of the last ACTION_DOWN on the emergency banner, in the banner's own coordinates;
     * onDragMove measures from it.
     */
    @JvmField var touchStartY = 0f
    /**
     * Last computed drag distance, positive when the finger moved up from touchStartY.
     */
    @JvmField var dragDeltaY = 0f

    /**
     * Milliseconds used by every banner and title fade or slide in this fragment.
     */
    @JvmField val animationDuration = 200L

    /**
     * Set when an emergency banner is filled in, and cleared by showPromoBanner when the rent
     * banner replaces it.
     */
    @JvmField var shownEmergencyNotification: AccountNotificationsModel? = null

    /**
     * Each entry is disposed in onDestroyView.
     */
    private val disposables = ArrayList<Disposable>()

    /**
     * Only "ArendaDialog" has an effect here; it shows the rent banner, as onScreenEvent does.
     * Other events are ignored.
     */
    override fun onNavigationEvent(event: String) {
        when (event) {
            "ArendaDialog" -> showArendaBanner()
        }
    }

    /**
     * Opens the address bottom sheet through navigateSafe, with the dashboard as the expected
     * current destination and no arguments, then reports an analytics event. The three address
     * views in onViewCreated all call this.
     */
    fun openAddressSheet() {
        navigateSafe(
            findNavController(),
            R.id.dashboardFragment,
            R.id.action_dashboardFragment_to_dashBoardAddressesBottomSheetDialog,
            null,
            null
        )
        AnalyticsReporter.instance.reportEvent("Раскрыто основное меню выбора адреса", null)
    }

    /**
     * Handles two controller flags, and the new-address flag wins when both are set. Each branch
     * refreshes the widgets, calls the controller with false, and reloads the dashboard. This runs
     * from onResume, onRestoreState, the "address_change_dashboard" result and the
     * isReservedSuccess observer, so the branch taken depends on the controller state at each of
     * those calls.
     */
    fun checkAddressChange() {
        if (ChangeAddressController.isAddNewAddress) {
            EmergencyAlarmHelper(requireContext()).sendWidgetUpdates()
            ChangeAddressController.addNewAddress(false)
            refreshContent()
        } else if (ChangeAddressController.isAddressChange) {
            EmergencyAlarmHelper(requireContext()).sendWidgetUpdates()
            ChangeAddressController.changeAddress(false)
            refreshContent()
            // Only the address-change branch also switches the activity to the current account. If
            // there is no current account, this step is skipped.
            userInteractor.getCurrentAccount()?.let {
                (requireActivity() as NewMainActivity).switchAccount(it, true)
            }
        }
    }

    /**
     * A null account does nothing. Otherwise the uid is stored first, so every later
     * PreferenceRepository.accountId read in this method and in refreshContent uses the new
     * account.
     */
    fun applyAccount(account: SmallAccountModel?) {
        if (account != null) {
            PreferenceRepository.accountId = account.uid
            // A banned account gets the error dialog and no reload, but it still gets the badge
            // update and the activity switch below.
            if (account.isBanned) {
                IconUrlBuilder.showErrorDialog(requireContext())
            } else {
                // Marketplace data is cleared before the reload so nothing from the previous
                // account stays.
                marketplaceInteractor.clearData()
                refreshContent()
            }
            val activity = requireActivity() as NewMainActivity
            val mainNavigationFragment = activity.getMainFragment()
            // getMainFragment() may return null; in that case the dashboard badge is left as it
            // was.
            mainNavigationFragment?.let { mainNavFragment ->
                val badge =
                    mainNavFragment.binding.bottomNavigationView.getOrCreateBadge(R.id.dashboardMenu)
                badge.backgroundColor =
                    ContextCompat.getColor(mainNavFragment.requireContext(), R.color.redColor)
                val isRentPointAvailable =
                    mainNavFragment.userInteractor.getAccountByUid(PreferenceRepository.accountId)
                        ?.pikRentAvailable == true
                val isShowed =
                    !PreferenceRepository.checkBannerIsShown(PreferenceRepository.accountId)
                val isShownMessage =
                    !PreferenceRepository.arendaPointWasShown(PreferenceRepository.accountId)
                // The badge shows only when all three checks hold. Example: pikRentAvailable true,
                // checkBannerIsShown false and arendaPointWasShown false give visible; if any
                // banner check returns true, the badge is hidden.
                badge.isVisible = isRentPointAvailable && isShowed && isShownMessage
            }
            activity.updateTicketsBadge()
            // Runs for banned and non-banned accounts alike, after the tickets badge is updated.
            activity.switchAccount(account, true)
        }
    }

    /**
     * Runs when the dashboard screen is opened. It calls the controller with changeAddress(true),
     * the opposite of the false call in checkAddressChange, and then restores the activity's
     * default chrome.
     */
    override fun onScreenOpened() {
        ChangeAddressController.changeAddress(true)
        val activity = requireActivity() as NewMainActivity
        val tabId = activity.getCurrentTabId()
        // Insets and default mode are applied only while the dashboard tab is selected, or when no
        // tab is selected yet.
        if (tabId == R.id.dashboardMenu || activity.getCurrentTabId() == null) {
            activity.applyWindowInsets()
            activity.showDefaultMode()
        }
        EmergencyAlarmHelper(activity).sendWidgetUpdates()
        // Alarm onboarding is shown once, unless the screen was opened with a "reason" extra.
        val reason = activity.intent?.getStringExtra("reason")
        if (reason == null && UserRepository.isAlarmSupported() &&
            !PreferenceRepository.isAlarmOnboarded
        ) {
            PreferenceRepository.isAlarmOnboarded = true
            AlarmOnboardingDialog().show(
                activity.supportFragmentManager, "ALARM_BOARD"
            )
        }
        // clearPendingIntent runs 200 ms later on the main thread, not during this call.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ activity.clearPendingIntent() }, 200)
    }

    /**
     * On every resume, refreshes the notification dot, handles any pending address change, and
     * restores insets when the dashboard tab is current.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationIndicator()
        checkAddressChange()
        val activity = requireActivity() as NewMainActivity

        val tabId = activity.getCurrentTabId()
        if (tabId == R.id.dashboardMenu) {
            activity.applyWindowInsets()
        }

        // showDefaultMode is passed as a block to the activity's onOpened.consume, and that call
        // decides whether the block runs.
        activity.onOpened.consume {
            activity.showDefaultMode()
        }
    }

    /**
     * Order matters here: listeners and observers are registered first, then the sections are
     * built, then an account is applied, and onRestoreState runs last. That way refreshContent and
     * the section hide calls find the binders already set up.
     */
    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as NewMainActivity
        activity.showDefaultMode()

        val tabId = activity.getCurrentTabId()
        // The pending intent is submitted at once when the dashboard tab is active or no tab is
        // selected, and it is also submitted again 200 ms later no matter which tab is active.
        if (tabId == R.id.dashboardMenu || activity.getCurrentTabId() == null) {
            activity.submitPendingIntentIfExist()
        }

        // Play Services
        val checker = GoogleApiAvailability.getInstance()
        val available = checker.isGooglePlayServicesAvailable(activity)
        val isPlayServiceAvailable = available == ConnectionResult.SUCCESS
        // Without Play Services the error text is only logged, and no FCM token is requested.
        if (!isPlayServiceAvailable) {
            val status: String = checker.getErrorString(available)
            Log.e("DASHBOARD", "На устройстве отсутствуют Play сервисы. $status")
        }
        if (isPlayServiceAvailable) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The token is saved only when the task succeeds; a failed task is dropped
                    // with no retry.
                    viewModel.saveFcmToken(task.result)
                }
            }
        }

        Handler(Looper.getMainLooper()).postDelayed({ activity.submitPendingIntentIfExist() }, 200)

        // LISTENERS
        setFragmentResultListener("address_change_dashboard") { _, _ ->
            checkAddressChange()
        }

        // Another screen's "out_of_control_event" result triggers a full dashboard reload.
        setFragmentResultListener("out_of_control_event") { _, _ ->
            refreshContent()
        }

        setFragmentResultListener("add_new_address", DashboardFragmentInitListeners3(this)::invoke)

        // Each observer is tied to viewLifecycleOwner, so it is removed with the view. Most of
        // them call the same update methods that refreshContent and onRestoreState call.
        viewModel.apply {
            mePage.observe(viewLifecycleOwner) { updateRoleView() }
            activeServicesPage.observe(viewLifecycleOwner) { updateCenterDivider() }
            labMeterStatus.observe(viewLifecycleOwner) { updateCenterDivider() }
            isReservedSuccess.observe(viewLifecycleOwner) { checkAddressChange() }
            epdStatusLiveData.observe(viewLifecycleOwner) { updateEpdBanner() }
            arendaActionResponse.observe(viewLifecycleOwner) { hideArendaBanner() }
            startGetState.observe(viewLifecycleOwner) { updateNotificationIndicator() }
            defaultBannerEvent.observe(viewLifecycleOwner) { switchToDefaultBanner() }
            emergencyEvent.observe(viewLifecycleOwner) { updateEmergencyNotification() }
            sectionsEvent.observe(viewLifecycleOwner) { updateCenterDivider() }
            isAberrantState.observe(viewLifecycleOwner) { showPromoBanner() }
            isReservedRents.observe(viewLifecycleOwner) { openReservedDialog() }
            isLoading.observe(viewLifecycleOwner) { updateNotificationIndicator() }
            isArendaBtnActive.observe(viewLifecycleOwner) { showArendaBanner() }
            epdBannerEvent.observe(viewLifecycleOwner) { hideEpdNotification() }
            accountEvent.observe(viewLifecycleOwner) { refreshContent() }
            roleEvent.observe(viewLifecycleOwner) { updateRoleView() }
            // sectionsEvent and isLoading each get a second observer here. Both registrations stay
            // active, so each emission runs the earlier callback and this one.
            sectionsEvent.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_4(this@DashboardFragment)::invoke)
            addressTitleEvent.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_6(this@DashboardFragment)::invoke)
            illustrationsEvent.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_5(this@DashboardFragment)::invoke)
            isLoading.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_13(this@DashboardFragment)::invoke)
            demoEvent.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_8(this@DashboardFragment)::invoke)
            emptyEvent.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_7(this@DashboardFragment)::invoke)
            outOfControlEvent.observe(viewLifecycleOwner, DashboardFragmentInitObservers10(this@DashboardFragment)::invoke)
            ownerLoading.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_15(this@DashboardFragment)::invoke)
            ownerError.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_16(this@DashboardFragment)::invoke)
            ownerPersonalData.observe(viewLifecycleOwner, DashboardFragmentInitObservers1_17(this@DashboardFragment)::invoke)
        }

        //CLICKS
        with(binding) {
            // The main address part, the sub part and the selector all open the same address
            // sheet.
            with(addressNameMainPartView) {
                setOnClick(this) { openAddressSheet() }
            }
            with(addressNameSubPartView) {
                setOnClick(this) { openAddressSheet() }
            }
            with(selectAddressControllerView) {
                setOnClick(this) { openAddressSheet() }
            }
            setOnClick(goToSettings) {
                navigateSafe(
                    findNavController(),
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_profileFragment,
                    null,
                    null
                )
            }
            setOnClick(goToNotifications) {
                // The jumping animation is stopped before leaving, so it is not running when the
                // user returns.
                jumpingNotification.clearAnimation()
                navigateSafe(
                    findNavController(),
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_notificationsFragment,
                    null,
                    null
                )
            }
            setOnClick(partDashboardPayment) {
                navigateSafe(
                    findNavController(),
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_paymentFragment,
                    null,
                    null
                )
            }
            setOnClick(partDashboardMeters) {
                navigateSafe(
                    findNavController(),
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_metersFragment,
                    null,
                    null
                )
            }
            setOnClick(partDashboardCare) {
                navigateSafe(
                    findNavController(),
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_careFragment,
                    null,
                    null
                )
            }
            setOnClick(partDashboardMigrate) {
                navigateSafe(
                    findNavController(),
                    R.id.dashboardFragment,
                    R.id.action_dashboardFragment_to_migrateFragment,
                    null,
                    null
                )
            }
        }
        // Must run before the account is applied and before onRestoreState, because both reach the
        // section binders through nullable fields.
        setupDashboardSectionsVisibility()

        with(binding) {
            // The debug view and both review buttons are always hidden here.
            makeGone(debugView)
            makeGone(debugLegacyReviewButton)
            makeGone(debugInAppReviewButton)
        }

        // Select the stored account, otherwise the first one that is not banned;
        // an unknown stored id falls back to the first account.
        if (PreferenceRepository.accountId.isEmpty()) {
            // If every account is banned, or the list is null, firstOrNull gives null and
            // applyAccount does nothing.
            applyAccount(viewModel.userProfile().accounts?.firstOrNull { !it.isBanned })
        } else {
            val selectedAccount = viewModel.userProfile().accounts
                ?.firstOrNull { it.uid == PreferenceRepository.accountId }
            if (selectedAccount != null) {
                applyAccount(selectedAccount)
            } else {
                // get(0) takes the first account even if it is banned, and then applyAccount shows
                // the error dialog for it.
                applyAccount(viewModel.userProfile().accounts?.get(0))
            }
        }
        // Called directly with the creation bundle, so the restore steps run on every view
        // creation, not only after process restore.
        onRestoreState(savedInstanceState)
    }

    /**
     * Both BaseFragment hooks are empty; setup happens in onViewCreated.
     */
    override fun onInitialize() {}

    override fun onTeardown() {}

    /**
     * First refreshes the address, emergency and notification state. It then hides all four
     * sections, so they start hidden before loadDashboard results arrive, and then reloads the
     * dashboard.
     */
    @SuppressLint("SetTextI18n")
    override fun onRestoreState(savedInstanceState: Bundle?) {
        checkAddressChange()
        updateEmergencyNotification()
        updateNotificationIndicator()

        paymentSection?.hide()
        metersSection?.hide()
        careSection?.hide()
        migrateSection?.hide()

        refreshContent()

        val activity = requireActivity() as NewMainActivity
        // Selects the dashboard tab before reading the current tab, so the insets check that
        // follows normally sees dashboardMenu.
        activity.selectTab(R.id.dashboardMenu)

        val tabId = activity.getCurrentTabId()
        if (tabId == R.id.dashboardMenu) {
            activity.applyWindowInsets()
        }

        activity.showDefaultMode()

        // The clear is posted 200 ms ahead, so it has not run yet when openReservedDialog is
        // called at the end of this method.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ activity.clearPendingIntent() }, 200)

        // The promo account always gets the default header instead of a banner.
        if (AppConstants.promoAccountId == PreferenceRepository.accountId) {
            switchToDefaultBanner()
        }

        viewModel.apply {
            val account = arendaAccount
            // For a reserved rent account, this posts isAberrantState, whose observer calls
            // showPromoBanner. It also stores the reserved-dialog decision in reservedRents and
            // posts it. postValue delivers later on the main thread, so the isReservedRents
            // observer calls openReservedDialog a second time.
            if (account != null && account.accountIsReserved) {
                isAberrantState.postValue(true)
                reservedRents = DashboardVM.shouldShowReservedDialog(arendaAccount!!)
                isReservedRents.postValue(reservedRents)
            }
        }
        // Uses whatever reservedRents holds right now, which can be the value just computed above.
        openReservedDialog()
    }

    fun setupUi() {

    }

    /**
     * BaseFragment inflates this layout, and the CreateMethod.BIND binding attaches to it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * Only the payment and meters binders are released here; care and migrate keep their
     * references until the fragment is collected.
     */
    override fun onDestroy() {
        super.onDestroy()
        paymentSection = null
        metersSection = null
    }

    /**
     * Disposes tracked subscriptions and stops running section and address animations before the
     * view goes away, while the binding can still be read.
     */
    override fun onDestroyView() {
        with(binding) {
            disposables.map {
                it.dispose()
            }
           paymentSection?.container?.clearAnimation()
           metersSection?.container?.clearAnimation()
            with(addressNameMainPartView) {
                clearAnimation()
            }
            with(addressNameSubPartView) {
                clearAnimation()
            }
        }
        super.onDestroyView()
    }

    /**
     * Builds one SectionAnimator on the root constraint layout and gives it to all four binders.
     * Each binder gets its own section view and a distinct index from 0 to 3.
     */
    fun setupDashboardSectionsVisibility() {
        val parent = binding.constraintLayout
        val sectionAnimator = SectionAnimator(parent)
        paymentSection = DashboardSectionBinder(sectionAnimator, binding.partDashboardPayment, 3)
        metersSection = DashboardSectionBinder(sectionAnimator, binding.partDashboardMeters, 1)
        careSection = DashboardSectionBinder(sectionAnimator, binding.partDashboardCare, 0)
        migrateSection = DashboardSectionBinder(sectionAnimator, binding.partDashboardMigrate, 2)

        sectionsHolder = sectionAnimator
    }

    // Hidden while payment and care, or meters and migrate, are shown together.
    fun updateCenterDivider() {
        with(binding) {
            // Example: payment and care visible, others hidden, makes the divider invisible.
            // Payment and meters visible makes it visible. A binder that is still null counts as
            // hidden.
            val isPaymentShown = paymentSection?.isSectionVisible() ?: false
            val isMetersShown = metersSection?.isSectionVisible() ?: false
            val isCareShown = careSection?.isSectionVisible() ?: false
            val isMigrateShown = migrateSection?.isSectionVisible() ?: false
            if (isPaymentShown && isCareShown || isMetersShown && isMigrateShown) {
                makeInvisible(blockDivider)
            } else {
                makeVisible(blockDivider)
            }
        }
    }

    fun openReservedDialog() {
        // Navigates only when the view model flags reserved rents and the activity has no pending
        // intent. The empty lambda is passed as navigateSafe's last argument.
        if (viewModel.reservedRents
            && (requireActivity() as NewMainActivity).pendingIntent == null
        ) {
            navigateSafe(
                findNavController(),

                R.id.dashboardFragment,

                R.id.action_dashboardFragment_to_reservedBottomSheetDialog,

                null,

                {}
            )
        }
    }

    /**
     * Asks the view model to reload, then redraws role, notification dot and banners from the data
     * already available; the observers redraw again when new data arrives.
     */
    fun refreshContent() {
        viewModel.loadDashboard()
        updateRoleView()
        updateNotificationIndicator()
        updateEmergencyNotification()

        with(binding.goToNotifications) {
            // The notifications button is hidden for demo accounts and shown for all other
            // accounts.
            visibility = if (!userInteractor.isDemoAccount()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Passes the current account's role, which may be null if there is no account, to the label,
     * together with a callback that DashboardFragmentCheckRole handles.
     */
    fun updateRoleView() {
        with(binding.roleLabel) {
            configure(
                userInteractor.getCurrentAccount()?.role
            ) { DashboardFragmentCheckRole(this@DashboardFragment).invoke(it) }
        }
    }

    /**
     * Does the same as onNavigationEvent: "ArendaDialog" shows the rent banner, and other events
     * are ignored.
     */
    override fun onScreenEvent(event: String) {
        when (event) {
            "ArendaDialog" -> {
                showArendaBanner()
            }
        }
    }

    fun updateNotificationIndicator() {
        with(binding.jumpingNotification) {
            // When new notifications exist, the indicator is made visible and set jumping.
            // Otherwise its animation is cleared and it is removed from layout.
            if (notificationsInteractor.hasNewNotifications()) {
                makeVisible(this)
                binding.jumpingNotification.setJumping(true)
            } else {
                clearAnimation()
                setJumping(false)
                makeGone(this)
            }
        }
    }

    /**
     * "ConfirmArendaDialog" stores that the rent banner was handled. "ArendaDialog" sends the rent
     * request. Other tags are ignored.
     */
    override fun onDialogResult(dialogTag: String) {
        when (dialogTag) {
            "ConfirmArendaDialog" -> hideArendaBanner()
            "ArendaDialog" -> sendArendaRequest()
        }

    }

    /**
     * Only stores the banner state for the current account; it does not change any view. The badge
     * check in applyAccount reads PreferenceRepository banner state.
     */
    fun hideArendaBanner() {
        PreferenceRepository.saveBannerState(PreferenceRepository.accountId)
    }

    fun sendArendaRequest() {
        val cm =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23+ checks activeNetwork and older versions check activeNetworkInfo. Either way this
        // only tests that some network exists, not that it reaches the server.
        val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.activeNetwork != null
        } else {
            cm.activeNetworkInfo != null
        }
        if (isConnected) {
            viewModel.sendArendaRequest()
        } else {
            // When offline, a snackbar offers a retry action that calls this method again, so the
            // check repeats on each tap.
            showSnackbar(
                binding.root,
                "Нет соединения с интернет",
                { sendArendaRequest() },
                "Повторить",
                false,
                true
            )
        }
    }

    /**
     * Fades the rent banner out and removes it from layout when the fade ends, while fading the
     * title back to full opacity.
     */
    fun switchToDefaultBanner() {
        with(binding) {
            arendaBannerContainer.animate().alpha(0f).setDuration(animationDuration).withLayer()
                .withEndAction { makeGone(arendaBannerContainer) }
            dashboardTitleView.animate().alpha(1f).setDuration(animationDuration).withLayer()
        }
    }

    /**
     * The container is made visible first so its fade-in and slide back to 0 can be seen. The
     * title fades out at the same time.
     */
    fun showArendaBanner() {
        with(binding) {
            makeVisible(arendaBannerContainer)
            arendaBannerContainer.animate().translationY(0f).alpha(1f)
                .setDuration(animationDuration).withLayer()
            dashboardTitleView.animate().alpha(0f).setDuration(animationDuration).withLayer()
        }
    }

    /**
     * Shows the current emergency notification, or returns at once when there is none. The EPD
     * banner is hidden and the rent banner removed so only this banner shows.
     */
    fun showEmergencyNotification() {
        val emergencyNotification = notificationsInteractor.getEmergencyNotification() ?: return

        // Reads the delegated binding once into a local for the block below.
        val binding = binding
        with(binding) {
            hideEpdNotification()
            makeVisible(emergencyBanner)
            makeGone(arendaBannerContainer)
            // Hours 6 to 17 use the day background. Example: 17:59 is day, 18:00 and 05:59 are
            // night.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            backgroundNotificationView.background = if (hour in 6..17) {
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_arenda_banner_day)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_arenda_banner_night)
            }
            dashboardTitleView.animate().alpha(0f).setDuration(animationDuration).withLayer()
                .withEndAction { makeGone(dashboardTitleView) }

            // The listener waits for a layout pass with non-zero height. It then places the banner
            // one full height down, removes itself so it runs once per registration, and slides
            // the banner up to 0. Each call to this method adds a new listener.
            with(emergencyBanner.viewTreeObserver) {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    @SuppressLint("ClickableViewAccessibility")
                    override fun onGlobalLayout() {
                        if (emergencyBanner.height != 0) {
                            dragLimit = emergencyBanner.height.toFloat()
                            emergencyBanner.translationY = emergencyBanner.height.toFloat()
                            emergencyBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            emergencyBanner.animate().translationY(0f).alpha(1f)
                                .setDuration(animationDuration)
                                .withLayer()
                            // The touch listener is attached only after layout, because dragLimit
                            // must already hold the banner height.
                            emergencyBanner.setOnTouchListener { _, event ->
                                when (event.action) {
                                    MotionEvent.ACTION_DOWN -> touchStartY = event.y
                                    MotionEvent.ACTION_MOVE -> onDragMove(event)
                                    // On release the banner slides back to its resting position,
                                    // whatever the drag distance was.
                                    MotionEvent.ACTION_UP -> emergencyBanner.animate()
                                        .translationY(0f)
                                        .setDuration(animationDuration)
                                        .withLayer()
                                }
                                // The result of performClick becomes the listener's return value,
                                // so it decides whether each touch event counts as handled.
                                emergencyBanner.performClick()
                            }
                        }
                    }
                })
            }

            // Title and full text are bound on every call, even before the layout listener fires.
            emergencyTitle.text = emergencyNotification.title
            emergencyNotification.fullText.also { emergencySubTitle.text = it }

            shownEmergencyNotification = emergencyNotification
        }
    }

    /**
     * Fades the EPD banner out and removes it at the end. Failures while animating are logged and
     * reported rather than thrown.
     */
    fun hideEpdNotification() {
        val duration = animationDuration
        with(binding) {
            try {
                epdBanner.animate().alpha(0f).setDuration(duration).withLayer()
                    .withEndAction { makeGone(epdBanner) }
                // The title fades back in only when the rent banner is fully transparent, so it is
                // not shown over a visible rent banner.
                if (arendaBannerContainer.alpha == .0f)
                    dashboardTitleView.animate().alpha(1f).setDuration(duration).withLayer()
            } catch (e: Exception) {
                Log.d("UI_EVENT", "hideEpdNotification + $e")
                crashlytics.logCustomException(Throwable("hideEpdNotification ", e))
            }
        }
    }

    /**
     * The promo account gets the default header and nothing else. For every other account this
     * replaces the emergency banner with the rent banner and drops the stored emergency
     * notification.
     */
    fun showPromoBanner() {
        with(binding) {
            if (AppConstants.promoAccountId == PreferenceRepository.accountId) {
                switchToDefaultBanner()
                return
            }
            shownEmergencyNotification = null
            makeGone(emergencyBanner)
            makeVisible(arendaBannerContainer)
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            backgroundArendaView.background = if (hour in 6..17) {
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_arenda_banner_day)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_arenda_banner_night)
            }
            dashboardTitleView.animate().alpha(0f).setDuration(animationDuration).withLayer()
                .withEndAction { makeGone(dashboardTitleView) }

            with(arendaBannerContainer.viewTreeObserver) {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    @SuppressLint("ClickableViewAccessibility")
                    override fun onGlobalLayout() {
                        // Same slide-in as the emergency banner: it starts one full height down
                        // after the first non-zero layout, then animates to 0 and fully opaque.
                        if (arendaBannerContainer.height != 0) {
                            arendaBannerContainer.translationY =
                                arendaBannerContainer.height.toFloat()
                            arendaBannerContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            arendaBannerContainer.animate().translationY(0f).alpha(1f)
                                .setDuration(
                                    animationDuration
                                ).withLayer()
                        }
                    }
                })
            }
        }
    }

    /**
     * Chooses between showing the emergency banner and fading it out, based on whether the
     * interactor has an emergency notification.
     */
    fun updateEmergencyNotification() {
        val emergencyNotification = notificationsInteractor.getEmergencyNotification()

        // The interactor is queried again inside showEmergencyNotification, so that method shows
        // whatever it returns at that moment.
        if (emergencyNotification != null) {
            showEmergencyNotification()
        } else {
            val duration = animationDuration
            with(binding) {
                try {
                    emergencyBanner.animate().alpha(0f).setDuration(duration).withLayer()
                        .withEndAction { makeGone(emergencyBanner) }
                    // As in hideEpdNotification, the title returns only when the rent banner is
                    // fully transparent.
                    if (arendaBannerContainer.alpha == .0f)
                        dashboardTitleView.animate().alpha(1f).setDuration(duration).withLayer()
                } catch (e: Exception) {
                    Log.d("UI_EVENT", "hideEmergencyNotification + $e")
                    crashlytics.logCustomException(Throwable("hideEmergencyNotification ", e))
                }
            }
        }
        // Always runs last, so when the EPD banner applies it hides the emergency and rent banners
        // that were just shown.
        updateEpdBanner()
    }

    /**
     * Shows the EPD banner only when PreferenceRepository allows it for the current account and
     * that account has isEpdPrintEnable true; otherwise the EPD banner is hidden.
     */
    fun updateEpdBanner() {
        if (PreferenceRepository.showEpdBannerDashboard(userInteractor.getCurrentAccount()) &&
            userInteractor.getCurrentAccount()?.isEpdPrintEnable == true
        ) {
            // switchToDefaultBanner fades the rent banner out before the EPD banner takes its
            // place.
            switchToDefaultBanner()
            with(binding) {
                makeVisible(epdBanner)
                makeGone(emergencyBanner)
                makeGone(arendaBannerContainer)
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                backgroundNotificationView.background = if (hour in 6..17) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_arenda_banner_day)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_arenda_banner_night)
                }
                dashboardTitleView.animate().alpha(0f).setDuration(animationDuration).withLayer()
                    .withEndAction { makeGone(dashboardTitleView) }
                // One-shot layout listener, like the other banners: it waits for a non-zero
                // height, starts one height down, then slides up to 0.
                epdBanner.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    @SuppressLint("ClickableViewAccessibility")
                    override fun onGlobalLayout() {
                        if (epdBanner.height != 0) {
                            epdBanner.translationY = epdBanner.height.toFloat()
                            epdBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            epdBanner.animate().translationY(0f).alpha(1f).setDuration(
                                animationDuration
                            ).withLayer()
                        }
                    }
                })
            }
        } else {
            hideEpdNotification()
        }
    }

    /**
     * The banner follows the finger at 30 % of the drag distance. Example: touchStartY 100 and
     * event.y 150 give dragDeltaY −50, and translationY becomes 15, moving the banner down.
     */
    fun onDragMove(event: MotionEvent) {
        dragDeltaY = touchStartY - event.y
        // A downward drag stops updating once it passes the banner height. Example: dragLimit 200
        // accepts −150 but ignores −250. Upward drags always pass and move the banner up.
        if (dragDeltaY >= -dragLimit) {
            with(binding.emergencyBanner) {
                translationY = -dragDeltaY * 0.3f
            }
        }
    }
}
