/*
 * Runs the marketplace screen: a tab layout over a two-page pager, with the services page at index
 * 0 and the orders page at index 1, plus an address header. setupViewPager builds both pages, and
 * the address-change result listener and onRestoreState rebuild them; pages are reached later by
 * index through pagerAdapter.fragments. validateCurrentAccount fills the header or sends the user
 * to the dashboard graph. A non-null marketServiceUid shows the loader and locks the screen until
 * clearMarketServiceUid runs. The selected tab index is saved under TAG and restored on
 * recreation.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.fragments

import pager2.MarketplacePagerAdapter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.navigateSafe
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.setInteractive
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.databinding.MarketplaceMainScreenBinding
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.MainMarketplaceVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.badge.BadgeDrawable
import app.sheets.PageSelectListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScrollableContent
import screen.ToolbarProvider
import ui.MainMarketplaceFragmentArgs
import utils.primaryOrangeColor
import utils.whiteColor
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.accounts
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.updateOrder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.currentAccount

class MainMarketplaceFragment : BaseFragment(listOf()), ScrollableContent,
    ToolbarProvider {
    /**
     * Bound with CreateMethod.BIND to the inflated view, so it is only usable while the fragment
     * has a view.
     */
    val binding: MarketplaceMainScreenBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: MainMarketplaceVM by viewModel()
    private val interactor: MarketplaceInteractor by inject()

    /**
     * Null until setupViewPager runs; each rebuild replaces it, and code that reads pages by index
     * skips its work while it is null.
     */
    private var pagerAdapter: MarketplacePagerAdapter? = null
    /**
     * Pending service uid: navigateToCategories does nothing while it is null, and
     * clearMarketServiceUid resets it.
     */
    var marketServiceUid: String? = null
    /**
     * A getter, so every access reads userInteractor as it is at call time.
     */
    private val accountsData get() = userInteractor

    override fun onSaveInstanceState(outState: Bundle) {
        // onSaveInstanceState can be called after the view is destroyed, and reading binding then
        // would fail.
        if (view != null) {
            val layout = binding.tabLayout
            outState.putInt(TAG, layout.selectedTabPosition)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the counter handling below, which needs pagerAdapter and tab 1 to exist.
        setupViewPager()
        viewModel.clearCacheGlide()

        // With updateCounter, the orders page is swapped for a new instance: it is removed from
        // the child fragment manager, its list slot is replaced and position 1 is rebound.
        // mainFragment is set before the constructor call so the new page can reach this fragment.
        if (MainMarketplaceFragmentArgs.fromBundle(requireArguments()).updateCounter) {
            updateOrderBadge(PreferenceRepository.orderCount)
            pagerAdapter?.let { adapter ->
                OrdersMPFragment.Companion.mainFragment = this@MainMarketplaceFragment
                val ordersMPFragment = OrdersMPFragment()
                val previousFragments = adapter.fragments
                adapter.fragmentManager.beginTransaction()
                    .remove(previousFragments[1])
                    .commitAllowingStateLoss()
                previousFragments.removeAt(1)
                previousFragments.add(1, ordersMPFragment)
                adapter.notifyItemChanged(1)
            }
        }

        val binding = binding

        // With two or more accounts, both the icon and the address layout open the addresses
        // sheet; otherwise the icon is hidden and neither click is wired.
        if (accountsData.accounts != null && accountsData.accounts!!.size >= 2) {
            binding.menuAddressIconView.visible()
            binding.menuAddressIconView.onClick {
                findNavController().navigateSafe(
                    R.id.mainMarketplaceFragment,
                    R.id.action_mainMarketplaceFragment_to_addressesBottomSheetDialog,
                    null
                )
            }

            binding.addressLayout.onClick {
                findNavController().navigateSafe(
                    R.id.mainMarketplaceFragment,
                    R.id.action_mainMarketplaceFragment_to_addressesBottomSheetDialog,
                    null
                )
            }
        } else {
            binding.menuAddressIconView.gone()
        }

        // A result without "address_value" is ignored. Otherwise the orders badge and interactor
        // data are cleared, and only a valid account leads to an account switch and a pager
        // rebuild.
        setFragmentResultListener("address_change") { _, bundle1 ->
            bundle1.getString("address_value") ?: return@setFragmentResultListener
            this@MainMarketplaceFragment.binding.tabLayout.getTabAt(1)!!.removeBadge()
            interactor.clearData()
            if (validateCurrentAccount()) {
                accountsData.currentAccount?.let { (requireActivity() as NewMainActivity).switchAccount(it, true) }

                setupViewPager()
            }
        }

        // The host activity must be NewMainActivity; the cast throws otherwise.
        val act = requireActivity() as NewMainActivity
        act.applyWindowInsets()
        act.setStatusBarTransparent(false)
        act.showDefaultMode()
        // The result is ignored; the call is made for its side effects: syncing the account id,
        // filling the header or redirecting.
        validateCurrentAccount()

        // getInt returns 0 when TAG is missing, so the services tab is the fallback.
        if (savedInstanceState != null) {
            binding.tabLayout.setScrollPosition(savedInstanceState.getInt(TAG), 0f, false, true)
            binding.pagerView.currentItem = (savedInstanceState.getInt(TAG))
            binding.pagerView.setCurrentItem(savedInstanceState.getInt(TAG), false)
        }

        // An incoming service uid shows the loader until the uid is cleared.
        requireArguments().getString("market_service_uid")?.let {
            setLoaderVisible(true)
            marketServiceUid = it
        }
    }

    override fun onInitialize() {
    }

    /**
     * Each flag is consumed once: the work runs and the flag is reset, so a later restore does not
     * repeat it.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        if (ChangeAddressController.isMarketplaceUpdated) {
            updateOrderBadge(null)
            validateCurrentAccount()
            setupViewPager()
            ChangeAddressController.setMarketplaceUpdate(false)
        }

        if (interactor.updateOrder) {
            refreshOrdersBadge()
            interactor.updateOrder = false
        }

        // A saved uid locks the root view, moves to the services tab and asks that page's view
        // model to load data for the uid.
        if (savedInstanceState != null) {
            savedInstanceState.getString("market_service_uid")?.let { uid ->
                marketServiceUid = uid
                setLoaderVisible(true)
                binding.rootView.setInteractive(false)
                if (binding.pagerView.currentItem != 0) {
                    binding.tabLayout.getTabAt(0)!!.select()
                    binding.pagerView.setCurrentItem(0, true)
                }
                pagerAdapter?.let { adapter ->
                    try {
                        val fragment = adapter.fragments[0] as ServicesMPFragment
                        // Loading happens only when the page is attached under this fragment;
                        // index or cast failures are caught and only logged.
                        if (fragment.parentFragment != null && fragment.parentFragment is MainMarketplaceFragment) {
                            fragment.viewModel.loadData(
                                (fragment.parentFragment as MainMarketplaceFragment).marketServiceUid,
                                false
                            )
                        }
                    } catch (e: Throwable) {
                        Log.d("PAGER_THROWABLE", e.toString())
                    }
                }
            }
        }
    }

    override fun onTeardown() {
    }

    override fun getLayoutId(): Int = R.layout.marketplace_main_screen

    /**
     * Undoes the lock set while a uid is pending; it assumes page 0 is a ServicesMPFragment,
     * otherwise the cast throws.
     */
    fun clearMarketServiceUid() {
        binding.rootView.setInteractive(true)

        pagerAdapter?.let {
            val fragment = it.fragments[0] as ServicesMPFragment
            fragment.binding.root.setInteractive(true)
        }

        marketServiceUid = null
    }

    /**
     * Each call discards every page of the old adapter in a single transaction and creates fresh
     * services and orders pages. The companion references are set before each constructor call so
     * the new pages can reach this fragment.
     */
    @Suppress("DEPRECATION")
    private fun setupViewPager() {
        val binding = binding
        // Removes the fragments of the previous adapter before a new one is created
        pagerAdapter?.let { adapter ->
            val transaction = adapter.fragmentManager.beginTransaction()
            val previousFragments = adapter.fragments
            for (fragment in previousFragments) {
                transaction.remove(fragment)
            }
            previousFragments.clear()
            // The list is already empty when these notifications run; the removal transaction is
            // committed after them.
            adapter.notifyItemRangeChanged(0, 1)
            adapter.notifyItemRangeChanged(1, 1)
            transaction.commitAllowingStateLoss()
        }
        pagerAdapter = null

        ServicesMPFragment.parentFragment = this@MainMarketplaceFragment
        val servicesMPFragment = ServicesMPFragment()

        OrdersMPFragment.Companion.mainFragment = this@MainMarketplaceFragment
        val ordersMPFragment = OrdersMPFragment()

        val fragmentsList = arrayListOf<Fragment>(servicesMPFragment, ordersMPFragment)

        val adapter = MarketplacePagerAdapter(
            fragmentsList,
            childFragmentManager,
            lifecycle
        )
        pagerAdapter = adapter
        binding.apply {
            pagerView.adapter = adapter
            // The limit of 2 lets both pages stay created alongside the current one.
            pagerView.offscreenPageLimit = 2
            // The new adapter opens on the currently selected tab, so a rebuild keeps the user's
            // tab; false skips the scroll animation.
            pagerView.currentItem = tabLayout.selectedTabPosition
            pagerView.setCurrentItem(tabLayout.selectedTabPosition, false)
            // Swiping is disabled, so only tab selection changes the page.
            pagerView.isUserInputEnabled = false
            tabLayout.addOnTabSelectedListener(PageSelectListener(1, binding))
        }
    }

    /**
     * Pops the last selected catalog uid and opens the selected-category sheet with it. For
     * example, [a, b] opens b and leaves [a]. With an empty list the inner let yields null, so
     * control falls into the run branch, as it does when there is no adapter: the uid is cleared
     * and the all-categories sheet opens.
     */
    fun navigateToCategories() {
        marketServiceUid ?: return
        pagerAdapter?.let { adapter ->
            val fragment = adapter.fragments[0] as ServicesMPFragment

            val categories = fragment.viewModel.selectedCatalogUids
            val currentCategory = categories.lastOrNull()

            if (categories.isNotEmpty()) {
                categories.removeAt(categories.lastIndex)
            }

            currentCategory?.let {
                findNavController().navigateSafe(
                    R.id.mainMarketplaceFragment,
                    R.id.action_mainMarketplaceFragment_to_selectedCategoryBottomSheetDialog,
                    bundleOf(Pair("category", currentCategory))
                )
                // Makes the block non-null so the run fallback is skipped once a category sheet
                // has opened.
                Unit
            }
        } ?: run {
            clearMarketServiceUid()
            findNavController().navigateSafe(
                R.id.mainMarketplaceFragment,
                R.id.action_mainMarketplaceFragment_to_allCategoriesBottomSheetDialog
            )
        }
    }

    /**
     * Returns true only for an existing, non-demo account whose building is null or has the
     * marketplace available. Every other case sets the address-change and dashboard flags,
     * navigates to the dashboard graph and returns false; the stored account id is synced first
     * whenever an account exists.
     */
    fun validateCurrentAccount(): Boolean {
        accountsData.currentAccount?.let {
            if (it.uid != PreferenceRepository.accountId) {
                PreferenceRepository.accountId = it.uid
            }

            // A non-demo account whose building lacks the marketplace is sent away without
            // touching the header.
            if (it.type != DEMO_ACCOUNT_TYPE) {
                val building = it.building
                if (building != null) {
                    if (!building.isMarketplaceAvailable) {
                        ChangeAddressController.changeAddress(
                            true
                        )
                        ChangeAddressController.setDashboardUpdate(true)
                        (requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.dashboard)

                        return false
                    }
                }
            }

            // Demo accounts take the same redirect and also switch the activity into demo mode.
            if (it.type == DEMO_ACCOUNT_TYPE) {
                ChangeAddressController.changeAddress(
                    true
                )
                ChangeAddressController.setDashboardUpdate(true)
                val ca = requireActivity() as NewMainActivity
                ca.navigateFromActivity(R.navigation.dashboard)
                ca.showDemoMode()
                return false
            }

            // Missing address formats fall back to placeholder strings, so the header is never
            // left empty.
            val regionName = it.addressFormats?.finishingWithVillage ?: resources.getString(R.string.address_village_blank)
            val streetName = it.addressFormats?.startingWithStreet ?: resources.getString(R.string.address_street_blank)

            binding.regionView.text = regionName
            binding.streetView.text = streetName

            (requireActivity() as NewMainActivity).selectTab(R.id.marketplaceMenu)
        } ?: run {
            ChangeAddressController.changeAddress(
                true
            )
            ChangeAddressController.setDashboardUpdate(true)
            (requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.dashboard)
            return false
        }
        return true
    }

    fun setLoaderVisible(visible: Boolean) {
        binding.loaderBinding.root.isVisible = visible
    }

    @Suppress("DEPRECATION")
    fun updateOrderBadge(count: Int?) {
        // A null count or one below 1 removes the badge; for example, 0 removes it and 3 shows "3"
        // at the top end in white on orange. Tab 1 must exist or the !! throws.
        count?.takeIf { it >= 1 }?.let {
            val tab = binding.tabLayout.getTabAt(1)!!
            tab.orCreateBadge.number = it
            tab.orCreateBadge.badgeGravity = BadgeDrawable.TOP_END

            // Before API 23 the colors come from the deprecated getColor(int), which is why the
            // function suppresses deprecation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tab.orCreateBadge.badgeTextColor = whiteColor(resources)
                tab.orCreateBadge.backgroundColor = primaryOrangeColor(resources)
            } else {
                tab.orCreateBadge.badgeTextColor = resources.getColor(R.color.white0)
                tab.orCreateBadge.backgroundColor = resources.getColor(R.color.primaryOrange)
            }
        } ?: binding.tabLayout.getTabAt(1)!!.removeBadge()
    }

    /**
     * Always updates the badge from the stored count; the orders page reload only happens when an
     * adapter exists and index 1 holds an OrdersMPFragment.
     */
    fun refreshOrdersBadge() {
        updateOrderBadge(PreferenceRepository.orderCount)

        val fragments = (pagerAdapter?.fragments ?: return)
        if (fragments[1] is OrdersMPFragment) {
            (fragments[1] as OrdersMPFragment).viewModel.loadData(false)
        }
    }

    companion object {
        private const val DEMO_ACCOUNT_TYPE = "demoaccount"

        /**
         * Bundle key for the selected tab index.
         */
        private const val TAG = "main_marketplace_fragment_position"
    }
}
