/*
 * Shows the marketplace orders list by observing the view model's LiveData: loading, orders,
 * failure, scroll and filter states each drive a part of the screen. Each orders result refills
 * one Groupie adapter, updates the badge on the host fragment held in the companion, and stores
 * the count in PreferenceRepository. The updateOrder flag on the interactor triggers a reload on
 * restore or resume and is reset right after, so each set of the flag causes one reload.
 * onViewCreated registers every observer before starting the first load.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.fragments

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.OrdersMainScreenMpBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersResult
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import screen.ScrollableContent
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.updateOrder
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersMPFragment : BaseFragment(emptyList()) {
    override fun getLayoutId(): Int = R.layout.orders_main_screen_mp
    private val binding by viewBinding(OrdersMainScreenMpBinding::bind)

    val viewModel by viewModel<OrdersMPVM>()
    /**
     * A single adapter instance is reused across all emissions; NONE is enough because it is only
     * touched from observer callbacks on the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CategoryListAdapter() }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this fragment; when it is
         * null, the badge update and the tab switch below are skipped, otherwise it must be a
         * MainMarketplaceFragment or the casts fail.
         */
        var mainFragment: ScrollableContent? = null
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // The flag is cleared right after the reload so that the following onResume does not load
        // a second time.
        if (viewModel.marketplaceInteractor.updateOrder) {
            viewModel.loadData(false)
            viewModel.marketplaceInteractor.updateOrder = false
        }
    }

    override fun onResume() {
        if (viewModel.marketplaceInteractor.updateOrder) {
            viewModel.loadData(false)
            viewModel.marketplaceInteractor.updateOrder = false
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            filterState.observe(viewLifecycleOwner) {
                // Each filterState value is passed as the order id to the order card bottom sheet.
                findNavController().navigate(
                    R.id.mainMarketplaceFragment,
                    R.id.action_mainMarketplaceFragment_to_orderCardBottomSheetDialog,
                    bundleOf("orderId" to it)
                )
            }

            loadingState.observe(viewLifecycleOwner) { loading ->
                if (loading == true) binding.loader.root.show() else binding.loader.root.hide()
            }

            ordersState.observe(viewLifecycleOwner) { res ->
                val ordersResult = res as OrdersResult

                mainFragment?.let {
                    (it as MainMarketplaceFragment).updateOrderBadge(ordersResult.count)
                }

                // A null count is stored as 0.
                PreferenceRepository.orderCount =
                    ordersResult.count ?: 0

                val ordersIsHistory = ordersResult.history
                val ordersIsActual = ordersResult.actual

                // Only when both actual and history are true does the list fill its parent; for
                // example, actual true and history false gives wrap content.
                val params = if (ordersIsActual && ordersIsHistory) {
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                } else {
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                binding.orders.layoutParams = params

                // The empty-history view appears only when there are no actual orders and history
                // is true.
                if (!ordersIsActual && ordersIsHistory) {
                    binding.includedEmptyHistory.root.show()
                } else {
                    binding.includedEmptyHistory.root.hide()
                }

                // The layout manager and adapter are set again on every emission.
                binding.orders.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@OrdersMPFragment.adapter
                    setHasFixedSize(true)
                }

                // The adapter is cleared first, so a null or empty list does not leave items
                // from the previous emission on screen.
                adapter.clear()
                ordersResult.list?.let {
                    if (it.isNotEmpty()) {
                        adapter.apply {
                            clear()
                            // The unchecked cast requires every list item to be a Groupie Group.
                            addAll(it as List<Group>)
                        }
                    }
                }
            }

            failureState.observe(viewLifecycleOwner) { error ->
                if (error) {
                    // The reload listener is set again each time an error arrives, and it calls
                    // loadData(true) instead of the false used elsewhere.
                    binding.errorView.reload.setOnClick { loadData(true) }
                    binding.errorView.root.show()
                } else {
                    binding.errorView.root.hide()
                }
            }

            scrollState.observe(viewLifecycleOwner) { isScroll ->
                if (isScroll) {
                    mainFragment?.let {
                        val mainFrg = it as MainMarketplaceFragment
                        // Selects the first tab and pages to it; the !! throws if the tab layout
                        // has no tab at index 0.
                        mainFrg.binding.tabLayout.getTabAt(0)!!.select()
                        mainFrg.binding.pagerView.setCurrentItem(0, true)
                    }
                }
            }

        }
        // Runs on every view creation, so a recreated view loads again even without the
        // updateOrder flag.
        viewModel.loadData(false)
    }

    /**
     * Nothing is set up here; all wiring happens in onViewCreated.
     */
    override fun onInitialize() {

    }

    override fun onTeardown() {

    }
}
