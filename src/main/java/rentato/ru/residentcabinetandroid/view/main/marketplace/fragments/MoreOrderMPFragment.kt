/*
 * Shows the extra services of one order as a vertical list, driven by the view model's LiveData.
 * When the view is created, the fragment registers three observers: items fills the list,
 * servicesLoading shows or hides the error panel, and loadingState toggles the spinner. It then
 * attaches the adapter to the RecyclerView and requests the first load with the order uid from its
 * arguments.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.fragments

import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.MoreOrderLayoutBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMoreMPVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreOrderMPFragment: BaseFragment(emptyList()) {
    override fun getLayoutId(): Int = R.layout.more_order_layout
    override fun onRestoreState(savedInstanceState: Bundle?) {

    }

    val binding by viewBinding(MoreOrderLayoutBinding::bind)
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the adapter must only be touched from one
     * thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { CategoryListAdapter() }
    private val viewModel: OrdersMoreMPVM by viewModel()

    override fun onInitialize() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel){
            items.observe(viewLifecycleOwner, Observer{
                val moreItems = it
                // The list is filled only once; later emissions are ignored while items are shown
                if (adapter.itemCount == 0 && moreItems != null)
                    adapter.apply {
                        clear()
                        addAll(moreItems)
                    }
            })
            servicesLoading.observe(viewLifecycleOwner, Observer{
                // A true value shows the error panel and wires its reload button; false or any
                // later emission hides it again.
                if (it)
                    with(binding.errorView){
                        reload.setOnClick {
                            // The retry passes true, while the initial load passes false;
                            // requireArguments and !! throw if the fragment was not created with a
                            // "uid" argument.
                            viewModel.loadServices(requireArguments().getString("uid")!!, true)
                        }
                        root.show()
                    }
                else
                    binding.errorView.root.hide()
            })
            loadingState.observe(viewLifecycleOwner, Observer{
                // Both null and false hide the loader; only an explicit true shows it.
                binding.loader.root.visibility = if (it == true) View.VISIBLE else View.GONE
            })
        }
        with(binding.moreRv){
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@MoreOrderMPFragment.adapter
        }
        // This load runs on every view creation, so recreating the view requests the services
        // again.
        viewModel.loadServices(requireArguments().getString("uid")!!, false)
    }

    override fun onTeardown() {

    }

    companion object {
        // The order's uid travels in the arguments, where loadServices reads it.
        fun newInstance(uid: String) = MoreOrderMPFragment().apply { arguments = bundleOf("uid" to uid) }
    }
}
