/*
 * Hosts the resident cabinet's single navigation host and switches it between the splash, pincode,
 * login and main graphs depending on session state. Push-notification intents are kept in
 * pendingIntent until the app is unlocked, then handleNotificationIntent turns each reason into an
 * account switch and a tab jump through MainNavigationFragment. Account changes rebuild the bottom
 * menu, bar visibility and badges in updateDashboardForAccount, and several status-bar helpers
 * reshape the window. PreferenceRepository flags such as isUnlock, accountId and startAppTime are
 * shared state that these steps read and write, so their order matters.
 */
package rentato.ru.residentcabinetandroid.view.main

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.PushUrlController
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.navigation.MainNavigationFragment
import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.GooglePayDialog

import com.google.android.material.badge.BadgeDrawable
import com.google.android.play.core.review.ReviewManagerFactory

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import kotlin.LazyThreadSafetyMode

import java.util.Calendar

import app.widget.EmergencyAlarmHelper
import base.ActivityBase
import compat.EmailConfirmReceiver
import dialogs.DialogCallbacks
import dialogs.DialogResultListener
import fragmentext.isOnStartDestination
import app.ui.helpers.FirebaseInitRunnable
import app.generated.WindowInsetsListener
import app.ui.MainActivityTask

/**
 * Activity that owns the nav host, receives notification intents, and answers dialog results; it
 * locates the main tab screen anew on each call instead of caching it.
 */
class NewMainActivity : ActivityBase(), KoinComponent, DialogResultListener {

    private val viewModelLazy = viewModel<MainActivityVM>()
    /**
     * Resolved from Koin on first access and then reused; SYNCHRONIZED makes concurrent first
     * reads produce one instance.
     */
    private val userInteractorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserInteractor>() }
    private val paymentInteractorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PaymentInteractor>() }
    private val emailConfirmReceiver = EmailConfirmReceiver()
    private val callbackHolder = DialogCallbacks()
    /**
     * Exposed as a plain Java field; it is true only during the two-second window after a first
     * back press on a start destination.
     */
    @JvmField
    var backPressedOnce = false
    /**
     * Holds a notification intent that has not been acted on yet; it is cleared once
     * handleNotificationIntent runs while unlocked.
     */
    var pendingIntent: Intent? = null

    private var navController: NavController? = null
    /**
     * True only when onCreate set a fresh splash graph or restored nav state; onResume runs its
     * pincode check only when this is true.
     */
    private var navStateRestored = false

    override fun onDialogCancelled(tag: String?) {}

    override fun onDialogDismissed(tag: String?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_main_activity)

        // Caps the font scale at 1.15 on screens shorter than 2000 px
        val conf = resources.configuration
        // Example: with fontScale 1.3 on a display 1920 px tall, the scale becomes 1.15; at 2400
        // px tall, 1.3 is kept.
        if (conf.fontScale > 1.15f && resources.displayMetrics.heightPixels < 2000) {
            conf.fontScale = 1.15f
            val metrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            // The scaled density is recomputed from the capped scale, for example density 3.0
            // gives 3.45.
            metrics.scaledDensity = conf.fontScale * metrics.density
            baseContext.resources.updateConfiguration(conf, metrics)
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // A cold start always begins on the splash graph and marks the app locked. A recreated
        // activity restores the saved graph only while still locked; otherwise navStateRestored
        // stays false.
        if (savedInstanceState == null) {
            navController!!.setGraph(R.navigation.splash)
            PreferenceRepository.isUnlock = false
            navStateRestored = true
        } else if (savedInstanceState.containsKey("nav_state") && !PreferenceRepository.isUnlock) {
            navController?.restoreState(savedInstanceState.getBundle("nav_state"))
            navStateRestored = true
        }

        val intentFilter = IntentFilter("rentato.ru.residentcabinetandroid.EmailConfirmAction")
        // From Android 13 a receiver registered at run time must say whether other apps may reach
        // it; before that it always was reachable, and so it stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(emailConfirmReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(emailConfirmReceiver, intentFilter)
        }
        // Only intents carrying a "reason" extra are kept; handling waits until something calls
        // submitPendingIntentIfExist after unlock.
        if (intent?.getStringExtra("reason") != null) {
            pendingIntent = intent
        } else {
            pendingIntent = null
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Within ten minutes of the stored start time, or with no start time at all, the app
        // counts as unlocked and the intent is handled at once. Otherwise it only waits in
        // pendingIntent.
        PreferenceRepository.isUnlock = !isSessionExpired()
        pendingIntent = intent
        handleNotificationIntent(intent)
    }

    override fun onBackPressed() {
        var bottomBarItemSelected = false
        // setNavigationEnabled(null) reports whether the bottom bar consumed the press; a true
        // result ends handling here.
        getMainFragment()?.setNavigationEnabled(null)?.let {
            bottomBarItemSelected = it
        }
        if (bottomBarItemSelected) return
        val fm = getMainFragment()

        val activeContainer = fm?.getActiveContainer()
        // isOnStartDestination gives false, true or null. False means a nested screen is showing.
        // True means the tab is at its root. Null, for example with no main fragment, falls
        // through to the default back handling.
        if (activeContainer.isOnStartDestination() == false) {
            if (activeContainer != null && activeContainer.findNavController().navigateUp()) {
                return
            }
            // When the tab cannot navigate up, the app falls back to the dashboard. It removes the
            // notifications screen, schedules the delayed task, and shows or hides the bar by
            // account type.
            markTicketsViewed()
            postDelayedAction()
            navigateFromActivity(R.navigation.dashboard)
            val account = userInteractorLazy.value.getCurrentAccount()
            val navigation = when (account?.type) {
                VIRTUAL_ACCOUNT -> VIRTUAL_ACCOUNT
                DEMO_ACCOUNT -> DEMO_ACCOUNT
                else -> MOBILE_DASHBOARD
            }
            when (navigation) {
                DEMO_ACCOUNT -> showDemoMode()
                else -> showDefaultMode()
            }
            return
        }
        if (activeContainer.isOnStartDestination() == true) {
            if (backPressedOnce) {
                finish()
            } else {
                backPressedOnce = true
                // The flag resets after 2000 ms, so a second press within that time finishes the
                // activity and a later one shows the toast again.
                Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
                val string = getString(R.string.exit_on_back_pressed)
                Toast.makeText(this, string, Toast.LENGTH_LONG).show()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Re-applies the saved graph even if onCreate skipped it because the app was unlocked.
        if (savedInstanceState.containsKey("nav_state")) {
            navController?.restoreState(savedInstanceState.getBundle("nav_state"))
        }
        setStatusBarTransparent(savedInstanceState.getBoolean("isTransusent", false))
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        if (savedInstanceState != null) {
            savedInstanceState.getInt("current_fragment_id")
            if (savedInstanceState.containsKey("nav_state")) {
                navController?.restoreState(savedInstanceState.getBundle("nav_state"))
            }
            setStatusBarTransparent(savedInstanceState.getBoolean("isTransusent", false))
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    /**
     * Checks the session before super.onResume, so an expired session shows the pin entry screen
     * as the activity comes back.
     */
    override fun onResume() {
        try {
            if (isSessionExpired() && navStateRestored) {
                val currentRoute = navController?.graph?.id
                val onPinScreen = currentRoute == R.id.pincode
                val onEnterPinScreen = navController?.currentDestination != null && navController?.currentDestination?.id == R.id.enterPincodeFragment
                // The pin graph is forced when any other graph is showing. It is also forced on
                // the pin graph when a pincode exists but the screen is not the pin-entry one,
                // such as pincode setup.
                if (!onPinScreen || (!onEnterPinScreen && PreferenceRepository.pincode.isNotEmpty())) {
                    PreferenceRepository.isUnlock = false
                    val navGraph = Navigation.findNavController(this, R.id.nav_host_fragment).navInflater.inflate(R.navigation.pincode)
                    navGraph.setStartDestination(R.id.enterPincodeFragment)
                    // Graph replacement drops the previous back stack; an IllegalStateException
                    // from these navigation lookups is swallowed and resume continues.
                    Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(navGraph, bundleOf())
                }
            }
        } catch (_: IllegalStateException) {
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that onCreate and onRestoreInstanceState read back.
        outState.putBundle("nav_state", navController?.saveState())
        super.onSaveInstanceState(outState)
    }

    /**
     * Lets content draw behind the system bars and leaves inset handling to the listener on the
     * container. The final call replaces the white status bar color with fully transparent.
     */
    fun applyWindowInsets() {
        val window = this.window
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.white0, null)

        val root = findViewById<FrameLayout>(R.id.container)!!
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val callback = WindowInsetsListener(2)

        ViewCompat.setOnApplyWindowInsetsListener(root, callback)

        setStatusBarTransparent(false)
    }

    /**
     * Null leaves the window unchanged. Both branches clear translucency and enable bar-background
     * drawing; only the color differs, either the transparentStatusBar resource or
     * Color.TRANSPARENT.
     */
    fun setStatusBarTransparent(isDark: Boolean?) {
        if (isDark == null) return
        val window = window
        val color: Int
        if (isDark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            color = ContextCompat.getColor(this, R.color.transparentStatusBar)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            color = Color.TRANSPARENT
        }
        window.statusBarColor = color
    }

    override fun onDialogResult(tag: String?) {
        when (tag) {
            "InfoDialog" -> {
                // Treats the view model's message as a URI and opens it with whatever app handles
                // ACTION_VIEW.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.message)))
            }
        }
    }

    fun handleNotificationIntent(intent: Intent?) {
        // Does nothing while locked, which leaves pendingIntent set for a later
        // submitPendingIntentIfExist.
        if (PreferenceRepository.isUnlock) {
            val action = intent?.getStringExtra("reason")
            // Every branch yields true, so an unlocked call always clears pendingIntent. Because
            // action came from intent?.getStringExtra, a matching reason implies a non-null
            // intent, which the later non-null assertions rely on.
            val actionSend = when (action) {
                "ticket_status_updated" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("ticket_update", true)
                    // The account switch runs before navigation, so the target tab opens for the
                    // account named in the push.
                    applyAccountFromIntent(intent)
                    navigateFromActivity(R.navigation.ticket, bundle)
                    true
                }
                "receipt_file_readiness" -> {
                    val receiptLink = intent!!.getStringExtra("receipt_url")
                    // A missing or empty receipt_url skips navigation but still counts as handled.
                    if (!receiptLink.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("receipt_url", receiptLink)
                        applyAccountFromIntent(intent)
                        navigateFromActivity(R.navigation.payment, bundle)
                    }
                    true
                }
                "new_ticket_comment" -> {
                    val ticketId = intent!!.getStringExtra("ticket_id")
                    if (!ticketId.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("ticket_id", ticketId)
                        applyAccountFromIntent(intent)
                        navigateFromActivity(R.navigation.ticket, bundle)
                    }
                    true
                }
                "meters_period_start", "meter_recalibration_reminding", "trusted_person_unlinked", "go_to_market", "new_receipt_availability", "full_payment_acception", "partial_payment_acception" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("update_notifications", true)
                    // Unlinking a trusted person also passes the uid to remove, taken from the
                    // same account_id extra.
                    if ("trusted_person_unlinked" == intent!!.getStringExtra("reason")) {
                        bundle.putBoolean("remove_confidant", true)
                        bundle.putString("remove_confidant_uid", intent.getStringExtra("account_id"))
                    }
                    applyAccountFromIntent(intent)
                    navigateFromActivity(R.navigation.notifications, bundle)
                    true
                }
                "payment_deadline_short_cut" -> {
                    // Shortcuts cannot target a virtual or demo account, so the first mobile
                    // account is selected first. With no mobile account, nothing navigates.
                    if (userInteractorLazy.value.isVirtualOrDemo()) {
                        val acc = viewModel.userInteractor.findFirstMobileAccount()
                        if (acc != null) {
                            val repo = PreferenceRepository
                            if (repo.accountId != acc.uid) repo.accountId = acc.uid
                            updateDashboardForAccount(acc, allowRecreate = true)
                            // Called after updateDashboardForAccount, which sets
                            // changeAddress(false), so the true value is the one that remains.
                            ChangeAddressController.changeAddress(true)
                            navigateFromActivity(R.navigation.payment)
                        }
                    } else navigateFromActivity(R.navigation.payment)
                    true
                }
                "meter_readings_deadline_short_cut" -> {
                    // Raises the meters refresh flag before switching, so the meters screen
                    // reloads when it opens.
                    PushUrlController.setUpdateMeters(true)
                    if (viewModel.userInteractor.isVirtualOrDemo()) {
                        val acc = viewModel.userInteractor.findFirstMobileAccount()
                        if (acc != null) {
                            val repo = PreferenceRepository
                            if (repo.accountId != acc.uid) repo.accountId = acc.uid
                            updateDashboardForAccount(acc, allowRecreate = true)
                            ChangeAddressController.changeAddress(true)
                            navigateFromActivity(R.navigation.metrs)
                        }
                    } else navigateFromActivity(R.navigation.metrs)
                    true
                }
                "meter_readings_reminding" -> {
                    PushUrlController.setUpdateMeters(true)
                    applyAccountFromIntent(intent)
                    navigateFromActivity(R.navigation.notifications)
                    true
                }
                "meter_readings_deadline" -> {
                    PushUrlController.setUpdateMeters(true)
                    applyAccountFromIntent(intent)
                    navigateFromActivity(R.navigation.notifications)
                    true
                }
                "payment_deadline" -> {
                    PushUrlController.setUpdateMeters(true)
                    applyAccountFromIntent(intent)
                    navigateFromActivity(R.navigation.notifications)
                    true
                }
                "custom_notification" -> {
                    PushUrlController.setUpdateMeters(true)
                    applyAccountFromIntent(intent)
                    navigateFromActivity(R.navigation.notifications)
                    true
                }
                // No reason or an unknown one
                else -> {
                    // Also reached with a null intent or reason, for example from
                    // submitPendingIntentIfExist; applyAccountFromIntent ignores a null intent.
                    applyAccountFromIntent(intent)
                    viewModel.requestDefferredReciept()
                    val link = intent?.getStringExtra("url")
                    if (!link.isNullOrEmpty()) {
                        val pushLink = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        pushLink.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Removing the explicit component and selector leaves a plain browsable
                        // VIEW that the system resolves from the URL alone.
                        pushLink.component = null
                        pushLink.selector = null
                        startActivity(pushLink)
                    } else {
                        // The Google Pay banner appears at most once. It requires an older client
                        // without Google Pay turned on, and an account where the payment
                        // interactor reports it available.
                        if (!PreferenceRepository.isGPBannerWasShown
                            && !PreferenceRepository.isGooglePayEnabled
                            && PreferenceRepository.isOldClient
                            && paymentInteractorLazy.value.isGooglePayAvailableOnThisAccount()
                        ) {
                            val dialogFragment = GooglePayDialog()
                            dialogFragment.show(supportFragmentManager, "GooglePayBanner")
                            PreferenceRepository.isGPBannerWasShown = true
                        }
                    }
                    true
                }
            }
            if (actionSend) pendingIntent = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google Pay request code is routed. A PaymentFragment gets the result code
        // through onGooglePayResult, any other matching screen gets the raw callback, and with no
        // match nothing happens.
        if (requestCode == 9854) when (val screen = findGooglePayScreen(supportFragmentManager)) {
            is rentato.ru.residentcabinetandroid.view.main.paymentpage.PaymentFragment -> screen.onGooglePayResult(resultCode)
            else -> screen?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun requestInAppReview() {
        // The review manager takes the application context when present; the launch still needs
        // this activity.
        val instance = applicationContext ?: this
        val reviewManager = ReviewManagerFactory.create(instance)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The review sheet is launched only when the request task succeeded; a failed
                // request is dropped silently.
                reviewManager.launchReviewFlow(this, task.result)
            }
        }
    }

    fun getMainFragment(): MainNavigationFragment? {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragments = navHostFragment.parentFragmentManager.fragments
        // Assumes the nav host's first child holds MainNavigationFragment as its first child; an
        // empty fragment list, as on the entry screens, gives null.
        val mainFragment = fragments.getOrNull(0)?.childFragmentManager?.fragments?.getOrNull(0)
        if (mainFragment is MainNavigationFragment) {
            return mainFragment
        }
        return null
    }

    /**
     * Uses the same two-level lookup as getMainFragment and does nothing when the main screen is
     * absent.
     */
    fun selectTab(id: Int) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragments = navHostFragment.parentFragmentManager.fragments
        val mainFragment = fragments.getOrNull(0)?.childFragmentManager?.fragments?.getOrNull(0)
        if (mainFragment is MainNavigationFragment) {
            mainFragment.selectMenuItem(id)
        }
    }

    fun getFragmentArguments(name: String?): Bundle? {
        val fragment = getMainFragment()
        // Looks among the main screen's direct children for the first one whose tag equals name;
        // no match, or no main screen, returns null.
        val tag = fragment?.childFragmentManager?.fragments?.firstOrNull {
            it.tag == name
        }
        return tag?.arguments
    }

    fun navigateToLogin() {
        // The token becomes empty and the user data is cleared before the graph switch, so the
        // login flow starts without a session.
        PreferenceRepository.isReplyAuth = true
        PreferenceRepository.token = ""
        userInteractorLazy.value.clearUser()
        val auth = FirebaseInitRunnable(0)
        Thread(auth).start()
        val navGraph = Navigation.findNavController(this, R.id.nav_host_fragment).navInflater.inflate(R.navigation.login)
        // The login graph opens straight at its SMS code step and replaces the whole back stack.
        navGraph.setStartDestination(R.id.smsCodeFragment)
        Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(navGraph, bundleOf())
    }

    fun navigateFromActivity(
        fragmentId: Int,
        extraArgs: Bundle? = null
    ) {
        val mainNavigationFragment = getMainFragment()
        // fragmentId is a navigation graph id, not a destination id; without a main screen the
        // call does nothing.
        mainNavigationFragment?.selectTab(fragmentId, extraArgs, null)
    }

    fun switchAccount(account: SmallAccountModel, allowRecreate: Boolean) {
        // The payment method is reset before the dashboard rebuild; the badges are refreshed
        // afterwards on the rebuilt menu.
        paymentInteractorLazy.value.setDefaultPaymentMethod()
        Log.d("NAVIGATION_EVENT", "updateDashboardIcon not private")
        updateDashboardForAccount(account, allowRecreate)
        updateTicketsBadge()
        updateDashboardBadge()
    }

    fun applyAccountFromIntent(intent: Intent?) {
        val intentAccountId = intent?.getStringExtra("account_id")
        // The switch happens only when account_id is present, differs from the stored id, and
        // matches a locally known account; otherwise the current account stays.
        if (!intentAccountId.isNullOrEmpty()) {
            val prefAccountId = PreferenceRepository.accountId
            if (prefAccountId != intentAccountId) {
                val account = viewModel.userInteractor.getAccountByUid(intentAccountId)
                if (account != null) {
                    PreferenceRepository.accountId = intentAccountId
                    updateDashboardForAccount(account, allowRecreate = true)
                    ChangeAddressController.changeAddress(true)
                    // Both flags are raised after updateDashboardForAccount, so its inner
                    // changeAddress(false) does not win.
                    ChangeAddressController.setDashboardUpdate(true)
                }
            }
        }
    }

    fun setLoading(visible: Boolean) {
        // visible is passed straight through as the enabled flag of the main screen's navigation.
        getMainFragment()?.setNavigationEnabled(visible)
    }

    fun showDefaultMode() {
        getMainFragment()?.showBottomBar()
    }

    fun showDemoMode() {
        getMainFragment()?.hideBottomBar()
    }

    fun logout() {
        // Preferences are wiped first, so the splash graph set below starts without an account or
        // token.
        PreferenceRepository.clear()
        userInteractorLazy.value.clearUser()
        val auth = FirebaseInitRunnable(0)
        Thread(auth).start()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Dynamic shortcuts exist only from API 25, hence the version check; they are removed
            // so none point into the old session.
            getSystemService(ShortcutManager::class.java)!!.removeAllDynamicShortcuts()
        }
        getMainFragment()?.clearBackStack()
        // Falls back to looking up the controller when the field was never set.
        val controller = navController
        if (controller != null) {
            controller.setGraph(R.navigation.splash)
        } else {
            Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.navigation.splash)
        }
        EmergencyAlarmHelper(this).sendWidgetUpdates()
    }

    /**
     * Rebuilds the bottom menu for the account's type, re-selects the current tab, and then
     * applies bar visibility. Types other than the two constants count as a mobile dashboard.
     */
    fun updateDashboardForAccount(selectedAccount: SmallAccountModel, allowRecreate: Boolean) {
        Log.d("NAVIGATION_EVENT", "updateDashboardIcon private")
        getMainFragment()?.let { mainFragment ->
            ChangeAddressController.changeAddress(false)
            Log.d("NAVIGATION_EVENT", "SELECT TAB")
            when (selectedAccount.type) {
                VIRTUAL_ACCOUNT -> VIRTUAL_ACCOUNT
                DEMO_ACCOUNT -> DEMO_ACCOUNT
                else -> MOBILE_DASHBOARD
            }.also { menu ->
                val navigationListener = mainFragment.navigationListener
                when (menu) {
                    VIRTUAL_ACCOUNT -> {
                        val bnv = mainFragment.binding.bottomNavigationView
                        // Clearing before inflating keeps items from being appended to the old
                        // menu. The selection listener is attached again after each rebuild.
                        bnv.menu.clear()
                        bnv.inflateMenu(R.menu.navigation_main_crop)
                        val itemMarket = bnv.menu.findItem(R.id.marketplaceMenu)
                        // Marketplace visibility is read from the interactor's current account,
                        // not from selectedAccount.
                        itemMarket.isVisible = mainFragment.userInteractor.getCurrentAccount()?.building?.isMarketplaceAvailable == true
                        mainFragment.showDashboardMenu(bnv.menu)
                        bnv.setOnItemSelectedListener(navigationListener)

                    }

                    MOBILE_DASHBOARD -> {
                        val bnv = mainFragment.binding.bottomNavigationView

                        bnv.menu.clear()
                        // The mobile dashboard picks between two menus by the marketplace flag,
                        // instead of hiding an item as the other types do.
                        if (mainFragment.userInteractor.getCurrentAccount()?.building?.isMarketplaceAvailable == true) {
                            bnv.inflateMenu(R.menu.navigation_main_full_market)
                        } else {
                            bnv.inflateMenu(R.menu.navigation_main_full_profile)
                        }
                        mainFragment.showDashboardMenu(bnv.menu)
                        bnv.setOnItemSelectedListener(navigationListener)

                    }

                    DEMO_ACCOUNT -> {
                        val bnv = mainFragment.binding.bottomNavigationView

                        bnv.menu.clear()
                        bnv.inflateMenu(R.menu.navigation_main_demo)
                        val itemMarket = bnv.menu.findItem(R.id.marketplaceMenu)
                        itemMarket.isVisible = mainFragment.userInteractor.getCurrentAccount()?.building?.isMarketplaceAvailable == true
                        mainFragment.showDashboardMenu(bnv.menu)
                        bnv.setOnItemSelectedListener(navigationListener)

                    }
                }
                // Re-selects the tab that was open, since the rebuilt menu starts with no
                // selection of its own.
                mainFragment.currentFragmentId?.let { tabId ->
                    mainFragment.selectMenuItem(tabId)
                    Log.d("NAVIGATION_EVENT", "current tab")
                } ?: Log.d("NAVIGATION_EVENT", "current tab null")
            }
            // Both ticket hints will show again for the new account.
            PreferenceRepository.isTicketCreateInfoShown = false
            PreferenceRepository.isTicketReturnRestrictShown = false
        }
        // Bottom bar mode is applied even if the main fragment was missing above: demo hides the
        // bar, and every other type calls showBottomBar.
        if (allowRecreate)
            when (selectedAccount.type) {
                VIRTUAL_ACCOUNT -> VIRTUAL_ACCOUNT
                DEMO_ACCOUNT -> DEMO_ACCOUNT
                else -> MOBILE_DASHBOARD
            }.also {
                when (it) {
                    DEMO_ACCOUNT -> showDemoMode()
                    else -> showDefaultMode()
                }
            }
    }

    fun updateDashboardBadge() {
        getMainFragment()?.let { mainFragment ->
            val badge = mainFragment
                .binding
                .bottomNavigationView.getOrCreateBadge(R.id.dashboardMenu)

            // Offsets move the dot 4 horizontally and 2 vertically from its default spot on the
            // dashboard item.
            badge.horizontalOffset = 4
            badge.verticalOffset = 2

            badge.setBackgroundColor(ResourcesCompat.getColor(mainFragment.resources, R.color.redColor, null))
            val accountsFlags = mainFragment.userInteractor.getAccounts()
            // Shown when any virtual or demo account is still unviewed. Null accounts or only
            // viewed ones hide it; for example, one unviewed demo account among viewed ones shows
            // it.
            badge.setVisible(accountsFlags?.any { (it.isVirtualAccount && !it.isViewed) || (it.isDemoAccount && !it.isViewed) } ?: false)
        }
    }

    fun updateTicketsBadge(): BadgeDrawable? {
        return getMainFragment()?.let { mainFragment ->
            val badge = mainFragment
                .binding
                .bottomNavigationView.getOrCreateBadge(R.id.ticketsMenu)

            badge.setBackgroundColor(ResourcesCompat.getColor(mainFragment.resources, R.color.redColor, null))
            val userInteractor = mainFragment.userInteractor
            // Visible only when the stored account is in the list and its tickets are explicitly
            // unviewed; a missing account hides the badge.
            val notViewedTickets = userInteractor.getAccounts()?.firstOrNull { it.uid == PreferenceRepository.accountId }?.ticketsAreViewed == false
            badge.setVisible(notViewedTickets)
            // Returns the badge so callers can adjust it further; null when no main screen exists.
            badge
        }
    }

    fun markTicketsViewedInVm() {
        // Delegates to the view model and does not touch the fragments, unlike markTicketsViewed.
        viewModel.setTicketViewed()
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate.
        unregisterReceiver(emailConfirmReceiver)
        // Clearing the start time makes isSessionExpired report false until a new time is stored.
        PreferenceRepository.startAppTime = null
        super.onDestroy()
    }

    fun markTicketsViewed() {
        getMainFragment()?.let { mainFragment ->
            val fragmentManager = mainFragment.childFragmentManager
            // Removes the child tagged "notifications", if any; the commit runs asynchronously, so
            // the fragment may still be present right after this call.
            val sti = fragmentManager.fragments.find { it.tag == "notifications" }
            if (sti != null) {
                val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                transaction.remove(sti)
                transaction.commit()
            }
        }
    }

    fun hasNotificationsFragment(): Boolean {
        val mainFragment = getMainFragment() ?: return false
        return mainFragment.childFragmentManager.fragments.find { it.tag == "notifications" } != null
    }

    fun postDelayedAction() {
        // Runs the task on the main thread 50 ms after the current back-press handling returns.
        Handler(Looper.getMainLooper()).postDelayed(MainActivityTask(this, 1), 50)
    }

    fun applyFullscreenLayout(linearLayout: Boolean?) {
        val window = this.window

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        val backgroundColor = ResourcesCompat.getColor(resources, R.color.white0, null)
        window.statusBarColor = backgroundColor

        // Unlike applyWindowInsets, the decor fits system windows here, and the side and bottom
        // margins are zeroed; the top margin is kept.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        val container = findViewById<FrameLayout>(R.id.container)!!
        val params = container.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = 0
        params.bottomMargin = 0
        params.rightMargin = 0
        container.layoutParams = params
        // Null leaves the white0 color set above; a Boolean switches to one of the two transparent
        // colors.
        setStatusBarTransparent(linearLayout)
    }

    /**
     * Applies white0 and system-window fitting at once, then applyFullscreenLayout 50 ms later. It
     * returns postDelayed's Boolean, or Unit when a NullPointerException was caught.
     */
    fun applyStatusBarDelayed(isBlack: Boolean?): Any {
        return try {
            val window = this.window
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightStatusBars = true

            window.statusBarColor = ResourcesCompat.getColor(resources, R.color.white0, null)

            WindowCompat.setDecorFitsSystemWindows(window, true)
            val root = findViewById<FrameLayout>(R.id.container)

            Handler(Looper.getMainLooper()).postDelayed({
                applyFullscreenLayout(isBlack)
            }, 50)
        } catch (e: NullPointerException) {
            Unit
        }
    }

    /**
     * Delegates to viewModelLazy, so the view model is created on first access.
     */
    val viewModel: MainActivityVM by viewModelLazy
    fun getCurrentTabId(): Int? {
        return getMainFragment()?.currentFragmentId
    }

    /**
     * Armed when the payment screen hides the bar, so a later consume runs its action just once.
     */
    val onOpened = OneShot()

    fun clearPendingIntent() {
        pendingIntent = null
    }

    fun submitPendingIntentIfExist() {
        // Handling still requires unlock; while locked, the intent stays pending.
        pendingIntent?.let { handleNotificationIntent(it) }
    }

    /**
     * The payment screen shows the bottom bar while it is on screen and hides it when it leaves; the screen it leaves
     * for shows the bar again if it has one (the dashboard through onOpened).
     */
    fun setNavigationVisible(visible: Boolean) {
        // Hiding the bar also re-arms onOpened for the screen that will show it again.
        if (visible) showDefaultMode() else showDemoMode().also { onOpened.arm() }
    }

    fun prepareForPayment() {
        showDemoMode()
    }

    fun updateMenu() {
        // Rebuilds the menu for the current account without changing bar visibility; no current
        // account means no change.
        userInteractorLazy.value.getCurrentAccount()?.let { updateDashboardForAccount(it, false) }
    }

    fun updateToolbar() {
        applyWindowInsets()
    }

    class OneShot {
        /**
         * False means the next consume will run its action.
         */
        private var consumed = false

        fun arm() {
            consumed = false
        }

        /**
         * Runs the action only on the first call after arm (or after construction); further calls
         * do nothing.
         */
        fun consume(action: () -> Unit) {
            if (!consumed) {
                consumed = true
                action()
            }
        }
    }

    companion object {
        /**
         * Compared with SmallAccountModel.type; values not matching either constant fall to
         * MOBILE_DASHBOARD.
         */
        private const val VIRTUAL_ACCOUNT = "virtualaccount"
        private const val DEMO_ACCOUNT = "demoaccount"
        private const val MOBILE_DASHBOARD = "mobile_dashboard"

        // True once more than 10 minutes have passed since the stored app start time
        fun isSessionExpired(): Boolean {
            // With no stored start time the session never counts as expired.
            val startAppTime = PreferenceRepository.startAppTime ?: return false
            val now = Calendar.getInstance().time
            val expiry = Calendar.getInstance()
            expiry.time = startAppTime
            expiry.add(Calendar.MINUTE, 10)
            // Strictly after: started at 12:00, the session is expired at 12:10:01 but not at
            // 12:10:00.
            return now.after(expiry.time)
        }
    }

    /** The payment screen that asked for the Google Pay sheet (request code 9854), wherever it is shown. */
    private fun findGooglePayScreen(fm: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
        fm.fragments.firstNotNullOfOrNull { it.takeIf { it is app.payment2.GooglePayView } ?: findGooglePayScreen(it.childFragmentManager) }
}
