/*
 * Hosts one navigation container fragment per bottom-bar tab and switches between them by hiding
 * and showing, instead of replacing. Menu taps go through navigationListener, which calls
 * selectTab. selectTab marks the menu item with the listener detached, then calls openTab, which
 * adds, hides or shows the child containers under fixed tags and sets bottom-bar visibility per
 * tab. currentFragmentId holds the selected menu item id, is written by selectMenuItem and goes
 * through saved state together with the NavController state.
 */
package rentato.ru.residentcabinetandroid.navigation

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View

import androidx.annotation.NavigationRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.PaymentRepository
import rentato.ru.residentcabinetandroid.databinding.MainNavigationFragmentBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show

import app.dialogs.BaseFragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.navigation.NavigationBarView

import org.koin.core.component.inject

class MainNavigationFragment : BaseFragment(
    emptyList()
) {

    /**
     * Binds to the view already inflated from getLayoutId rather than inflating a new one.
     */
    val binding: MainNavigationFragmentBinding by viewBinding(CreateMethod.BIND)
    private val crashlytics by inject<Crashlytics>()
    /**
     * When true, selectMenuItem still records the item in currentFragmentId but leaves the bottom
     * bar's selection alone.
     */
    private var navigationDisabled = false

    /**
     * Holds a menu item id such as R.id.dashboardMenu, not a navigation graph id.
     */
    var currentFragmentId: Int? = null

    /**
     * Removes every child container in a single transaction. commitNow applies it before
     * returning, so a following openTab finds no tags and creates fresh containers.
     */
    fun clearBackStack() {
        childFragmentManager.apply {
            val transaction = beginTransaction()
            fragments.forEach { fragment ->
                transaction.remove(fragment)
            }
            transaction.commitNow()
        }
    }

    fun selectMenuItem(menuId: Int) {
        // tag is used only in the debug log; an unknown id stays "NOTHINGS".
        var tag = "NOTHINGS"
        if (menuId == R.id.dashboardMenu) {
            tag = "DASHBOARD"
        }
        if (menuId == R.id.ticketsMenu) {
            tag = "TICKET"
        }
        if (menuId == R.id.marketplaceMenu) {
            tag = "MARKETPLACE"
        }
        if (menuId == R.id.profileMenu) {
            tag = "PROFILE"
        }
        if (menuId == R.id.readingsMenu) {
            tag = "READINGS"
        }
        if (menuId == R.id.paymentMenu) {
            tag = "PAYMENT"
        }

        Log.d("NAVIGATION", "selected item $tag")

        if (!navigationDisabled) {
            binding.bottomNavigationView.apply {
                // The listener is detached while selectedItemId changes. Otherwise setting it
                // would call navigationListener, which calls selectTab and comes back here.
                setOnItemSelectedListener(null)
                selectedItemId = menuId
                setOnItemSelectedListener(navigationListener)
            }
            currentFragmentId = menuId
        } else {
            currentFragmentId = menuId
        }
    }

    /**
     * Maps the graph to the menu item to highlight, then opens the tab. Notifications has no item
     * of its own and highlights profileMenu. Any other unknown graph highlights dashboardMenu but
     * still opens its own graph.
     */
    fun selectTab(
        @NavigationRes tabRoot: Int,
        args: Bundle? = null,
        needToClearBackStack: Boolean? = false
    ) {
        if (needToClearBackStack == true) clearBackStack()

        when (tabRoot) {
            R.navigation.dashboard -> {
                selectMenuItem(R.id.dashboardMenu)
            }
            R.navigation.ticket -> {
                selectMenuItem(R.id.ticketsMenu)
            }
            R.navigation.marketplace -> {
                selectMenuItem(R.id.marketplaceMenu)
            }
            R.navigation.settings -> {
                selectMenuItem(R.id.profileMenu)
            }
            R.navigation.metrs -> {
                selectMenuItem(R.id.readingsMenu)
            }
            R.navigation.payment -> {
                selectMenuItem(R.id.paymentMenu)
            }
            R.navigation.notifications -> {
                selectMenuItem(R.id.profileMenu)
            }
            else -> selectMenuItem(R.id.dashboardMenu)
        }

        // open fragment tab with args
        if (args != null) {
            openTab(tabRoot, MainNavigationContainer.Companion.ArgumentsData(args))
        } else {
            openTab(tabRoot, null)
        }
    }

    /**
     * The home item shows the parking icon when the current account's building type is 2 or 4. It
     * falls back to the home icon for any other type or when the account, building or type is
     * null.
     */
    fun showDashboardMenu(menu: Menu) {
        val homeItem = menu.findItem(R.id.dashboardMenu)
        userInteractor.getCurrentAccount()?.building?.type?.let { type ->
            when (type.toInt()) {
                2, 4 -> homeItem.icon =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_parking, null)
                else -> homeItem.icon =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_home, null)
            }
        } ?: kotlin.run {
            homeItem.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_home, null)
        }
    }

    /**
     * Returns the last visible child in fragment-manager order, or null when none is visible;
     * normally only one container is shown at a time.
     */
    fun getActiveContainer(): Fragment? {
        var result: Fragment? = null

        with(childFragmentManager) {
            fragments.filter { it.isVisible }.forEach {
                result = it
            }
        }
        return result
    }

    fun openTab(
        @NavigationRes tabRoot: Int,
        args: MainNavigationContainer.Companion.ArgumentsData? = null

    ) {

        try {
            // These tags are how containers are found again. Each graph gets at most one
            // container, and every unmapped graph shares the "none" tag.
            val tag = when (tabRoot) {
                R.navigation.dashboard -> "dashboard"
                R.navigation.metrs -> "readings"
                R.navigation.pincode -> "pincode"
                R.navigation.payment -> "payment"
                R.navigation.ticket -> "ticket"
                R.navigation.notifications -> "notifications"
                R.navigation.marketplace -> "marketplace"
                R.navigation.settings -> "profile"
                else -> "none"
            }
            crashlytics.log("selectTab -> $tag")
            val nextContainer = getActiveContainer()
            val existContainer = childFragmentManager.findFragmentByTag(tag)

            // The requested tab is already the visible one: instead of a transaction, its nav
            // stack is popped to its start destination and its arguments are replaced with the
            // new bundle, which is null when no args were given.
            if (nextContainer != null && existContainer != null && nextContainer == existContainer) {
                with(nextContainer as MainNavigationContainer) {

                    // The container's own view resolves its inner NavController, not this
                    // fragment's.
                    val current = Navigation.findNavController(requireView()).graph.startDestination

                    Navigation.findNavController(requireView()).popBackStack(current, false)
                    arguments = args?.bundle
                }

                return
            }

            // A tab that is not currently visible gets a hide/add/show transaction.
            val transaction = childFragmentManager.beginTransaction()

            // Create the container if it does not exist
            if (existContainer == null) {
                // A new container receives the graph and the optional args inside a Parcelable
                // under "instantiate_object". Being newly added, it is shown without an explicit
                // show call, and it gets no onTabShown.
                val container =
                    MainNavigationContainer()
                val bundle = Bundle().apply {
                    putParcelable(
                        "instantiate_object",
                        MainNavigationContainer.Companion.InstantiateObject(
                            tabRoot, args
                        )
                    )
                }
                container.arguments = bundle
                transaction.add(R.id.tabContainer, container, tag)
            }
            // Hide the current container
            if (nextContainer != null && nextContainer is MainNavigationContainer) {
                transaction.hide(nextContainer)
                // The hide and show callbacks run right away, while commit below only schedules
                // the transaction, so they run before the fragments actually change visibility.
                nextContainer.onTabHidden()
            }

            if (existContainer != null && existContainer is MainNavigationContainer) {
                transaction.show(existContainer)
                existContainer.onTabShown(args?.bundle)
            }

            transaction.commit()

            // Bar visibility depends on the tab. For example, opening payment hides the bar only
            // when PaymentRepository.openAllReceipt is set, and metrs leaves the bar as it was.
            // Ticket, marketplace, pincode and any unmapped tab show it.
            when (tabRoot) {
                R.navigation.dashboard -> {
                    showBottomBar()
                }
                R.navigation.payment -> {
                    if (PaymentRepository.openAllReceipt) {
                        Log.d("NAVIGATION", " hide openAllReceipt")
                        hideBottomBar()
                    }
                }
                R.navigation.metrs -> {
                    Log.d("NAVIGATION", " meters")

                }
                R.navigation.settings -> {
                    Log.d("NAVIGATION", "select tab settings hideBottomBar")
                    hideBottomBar()
                }
                R.navigation.notifications -> {
                    Log.d("NAVIGATION", "select tab hideBottomBar")
                    hideBottomBar()
                }
                else -> {
                    Log.d("NAVIGATION", "select tab else hideBottomBar")
                    showBottomBar()
                }
            }
        } catch (e: Throwable) {
            crashlytics.logCustomException(Throwable("Fragment transition error", e))
            Log.d("NAVIGATION", "ERROR ->${e.message}")
        }
    }

    /**
     * Menu ids with no graph fall through with navigationId null, so nothing opens. Returning true
     * always lets the bar mark the tapped item as selected.
     */
    val navigationListener = NavigationBarView.OnItemSelectedListener { item ->
        var navigationId: Int? = null
        when (item.itemId) {
            R.id.dashboardMenu -> {
                navigationId = R.navigation.dashboard
            }
            R.id.ticketsMenu -> {
                navigationId = R.navigation.ticket
            }
            R.id.marketplaceMenu -> {
                navigationId = R.navigation.marketplace
            }
            R.id.profileMenu -> {
                navigationId = R.navigation.settings
            }
            R.id.readingsMenu -> {
                navigationId = R.navigation.metrs
            }
            R.id.paymentMenu -> {
                navigationId = R.navigation.payment
            }
            else -> true
        }
        navigationId?.let {
            selectTab(it)
        }
        true
    }

    fun showBottomBar() = binding.run {
        Log.d("NAVIGATION", "showBottomBar")
        // Returns early only when both views are already visible; otherwise both are shown.
        if (stubNavigationView.isVisible && bottomNavigationContainer.isVisible) return@run
        Log.d("NAVIGATION", "showBottomBar showed")
        stubNavigationView.show()
        bottomNavigationContainer.show()
    }

    fun hideBottomBar() = binding.run {
        Log.d("NAVIGATION", "hideBottomBar")
        // Hides only when both views are visible; if just one is visible, neither is touched.
        if (stubNavigationView.isVisible && bottomNavigationContainer.isVisible) {
            Log.d("NAVIGATION", "hideBottomBar hide")
            stubNavigationView.hide()
            bottomNavigationContainer.hide()
        }
    }

    /**
     * Passing true sets navigationDisabled, disables every menu item and detaches the listener;
     * false reverses all three. Null only clears the flag, leaving items and listener as they
     * were, and returns false. The return value is the resulting flag.
     */
    fun setNavigationEnabled(enabled: Boolean?): Boolean {
        return binding.run {
            when (enabled) {
                null -> {
                    navigationDisabled = false
                    false
                }
                else -> {
                    navigationDisabled = enabled
                    with(bottomNavigationView) {
                        for (i in 0 until menu.size()) {
                            menu.getItem(i).isEnabled = !enabled
                        }
                        if (enabled) {
                            setOnItemSelectedListener(null)
                        } else {
                            setOnItemSelectedListener(navigationListener)
                        }
                    }
                    enabled
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no saved state, or on first creation, the dashboard item is assumed; a saved 0 (see
        // onSaveInstanceState) comes back as 0.
        currentFragmentId = savedInstanceState?.getInt("current_fragment_id_navigation")
            ?: R.id.dashboardMenu
        val tag = when (currentFragmentId) {
            R.id.dashboardMenu -> "DASHBOARD"
            R.id.ticketsMenu -> "TICKET"
            R.id.marketplaceMenu -> "MARKETPLACE"
            R.id.profileMenu -> "PROFILE"
            R.id.readingsMenu -> "READINGS"
            R.id.paymentMenu -> "PAYMENT"
            else -> "NOTHINGS"
        }

        Log.d("NAVIGATION", "main onCreate \n item $tag")
        super.onCreate(savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // With no saved state this sets currentFragmentId to null, replacing the default set in
        // onCreate.
        currentFragmentId = savedInstanceState?.getInt("current_fragment_id_navigation")

        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Restores the NavController that owns this fragment from the bundle written under
            // "nav_state".
            findNavController()
                .restoreState(savedInstanceState.getBundle("nav_state"))
            currentFragmentId = savedInstanceState.getInt("current_fragment_id_navigation")
            Log.d("NAVIGATION", "main onViewStateRestored $savedInstanceState")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always opens the dashboard tab when the view is created, whatever currentFragmentId was
        // restored. If a restored dashboard container is already the visible one, openTab pops it
        // to its start destination instead.
        openTab(R.navigation.dashboard, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(
            "nav_state",
            findNavController().saveState()
        )
        // A null id is stored as 0, since Bundle.putInt cannot hold null.
        outState.putInt("current_fragment_id_navigation", currentFragmentId ?: 0)
        Log.d("NAVIGATION", "main onSaveInstanceState $outState")
    }

    /**
     * The BaseFragment lifecycle hooks are deliberate no-ops here; setup happens in onViewCreated
     * and state goes through onSaveInstanceState and onViewStateRestored.
     */
    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onInitialize() {}

    override fun getLayoutId(): Int = R.layout.main_navigation_fragment
}
