/*
 * Shows the status list of one marketplace order whose id arrives in the arguments under "uid". In
 * onViewCreated the fragment observes three LiveData streams from StatusOrderMPVM: the loading
 * flag, the item list paired with a scroll position, and an error flag. It then attaches the
 * adapter and layout manager and starts the first load with reload set to false. The retry button
 * on the error layout repeats that call with reload set to true.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.fragments

import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.StatusOrderLayoutBinding
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.setOnRetryClick
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.view.main.marketplace.utils.ScrollableLinearLayoutManager
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.StatusOrderMPVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatusOrderMPFragment : BaseFragment(emptyList()){

    private val viewModel: StatusOrderMPVM by viewModel()

    private val binding by viewBinding(StatusOrderLayoutBinding::bind)

    companion object {

        private const val KEY_UID = "uid"

        // The uid is read back with !! in onViewCreated and in the retry handler, so a fragment
        // built without this factory throws on its first load.
        fun getInstance(uid: String): StatusOrderMPFragment {
            val bundle = Bundle()
            bundle.putString(KEY_UID, uid)
            val fragment = StatusOrderMPFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter is a fragment field, so it can outlive a recreated view; clear() before addAll()
     * keeps a repeated emission from duplicating items.
     */
    private val adapter: CategoryListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter()
    }

    /**
     * requireContext() runs on first access, which happens in onViewCreated while the fragment is
     * attached.
     */
    private val linearLayoutManager by lazy {
        ScrollableLinearLayoutManager(requireContext())
    }

    override fun getLayoutId(): Int = R.layout.status_order_layout

    override fun onInitialize() {  }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            //loadingState
            viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
                if (loading == true) {
                    showView(progressBarLayout.root)
                } else {
                    hideView(progressBarLayout.root)
                }
            }

            // first holds the list items and second the position to show; a null or empty list
            // leaves whatever the adapter already holds.
            viewModel.ordersData.observe(viewLifecycleOwner) { ordersData ->
                if (ordersData.first != null && ordersData.first!!.isNotEmpty()) {
                    adapter.apply {
                        clear()
                        addAll(ordersData.first!!)
                    }
                    // The 200 ms delay gives the list time to lay out the new items before
                    // scrolling, e.g. second = 3 puts item 3 one pixel below the top edge.
                    binding.statusRecyclerView.postDelayed({
                        linearLayoutManager.scrollToPositionWithOffset(ordersData.second, 1)
                    }, 200L)
                }
            }

            // A true value re-registers the retry handler each time it arrives, and shows the
            // error layout; false hides it.
            viewModel.loadingState5.observe(viewLifecycleOwner) { error ->
                if (error) {
                    errorLayout.reload.setOnRetryClick {
                        viewModel.loadStatus(orderId = requireArguments().getString(KEY_UID)!!, reload = true)
                    }
                    showView(errorLayout.root)
                } else {
                    hideView(errorLayout.root)
                }
            }

            statusRecyclerView.layoutManager = linearLayoutManager
            statusRecyclerView.adapter = adapter

            viewModel.loadStatus(
                orderId = requireArguments().getString(KEY_UID)!!,
                false
            )
        }
    }
    override fun onRestoreState(savedInstanceState: Bundle?) {}
    override fun onTeardown() {}
}
