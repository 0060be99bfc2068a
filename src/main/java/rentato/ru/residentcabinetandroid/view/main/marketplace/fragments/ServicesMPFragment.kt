/*
 * Runs the marketplace services screen inside a parent marketplace fragment. It binds an existing
 * layout and watches many view-model streams, showing or hiding a loader and an error view. It
 * fills the popular and category widgets, opens bottom sheets through navigation actions on
 * mainMarketplaceFragment, and launches external links. Data is loaded on every view creation,
 * using the parent's service uid when the parent is a MainMarketplaceFragment. The measured screen
 * size is kept in selectedSize across recreation, and a companion field shares the parent for
 * order-badge updates.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.OrdersMarketplaceScreenBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.setClickListener
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.ServicesMPVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import screen.ToolbarProvider
import ui.LayoutHeightListener

class ServicesMPFragment : BaseFragment(emptyList()) {

    /**
     * BIND binds the view already inflated from getLayoutId rather than inflating a new one.
     */
    val binding: OrdersMarketplaceScreenBinding by viewBinding(CreateMethod.BIND)
    override fun getLayoutId(): Int {
        return R.layout.orders_marketplace_screen
    }

    // Looked up in the store on each use, not kept, so a view created after onDestroyView cleared the
    // store gets a fresh view model.
    val viewModel: ServicesMPVM get() = getViewModel()

    /**
     * Clearing the store after the view is destroyed drops this fragment's view models, so a later
     * onViewCreated observes and loads into fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModelStore.clear()
    }

    // Nothing to set up here
    override fun onInitialize() {}

    /**
     * Loads only when the bundle carries a uid string; a null bundle or missing key does nothing.
     */
    override fun onRestoreState(bundle: Bundle?) {
        bundle?.getString(PARAM_MARKET_SERVICE_UID)?.let {
            viewModel.loadData(it, false)
        }
    }

    // Nothing to set up here
    override fun onTeardown() {}

    /**
     * Stored under "size" so that a recreated view restores the height from the bundle instead of
     * attaching a new layout listener.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("size", selectedSize)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The viewModel getter is resolved once for this block, and every observer below is tied
        // to viewLifecycleOwner, so each stops with the view.
        with(viewModel) {
            //loading
            loadingState.observe(viewLifecycleOwner, Observer {
                // Comparing with true treats a null emission as false, which hides the loader.
                if (it == true) {
                    if (ServicesMPFragment.parentFragment != null) {
                    }
                    show(binding.loader.root)
                } else {
                    hide(binding.loader.root)
                }
            })

            popularLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    binding.popular.setPopulars(it as ArrayList<Any>?) {
                        navigate(
                            findNavController(),
                            R.id.mainMarketplaceFragment,
                            R.id.action_mainMarketplaceFragment_to_popularBottomSheetDialog
                        )
                    }
                })

            categoryLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    // A null or empty list leaves the category widget as it is and does not hide
                    // it.
                    if (!it.isNullOrEmpty()) {

                        show(binding.category)
                        // peekHeight is the saved size minus the popular block: for example,
                        // selectedSize 1200 and popular height 400 give 800.
                        binding.category.setCategories(
                            data = it as ArrayList<Any>,
                            onAllCategoriesClick = {
                                navigate(
                                    findNavController(),
                                    R.id.mainMarketplaceFragment,
                                    R.id.action_mainMarketplaceFragment_to_allCategoriesBottomSheetDialog,
                                    bundleOf("targetServiceId" to null)
                                )
                            },
                            peekHeight = selectedSize - binding.popular.height
                        )
                    }
                })

            serviceLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    navigate(
                        findNavController(),
                        R.id.mainMarketplaceFragment,
                        R.id.action_mainMarketplaceFragment_to_selectedCategoryBottomSheetDialog,
                        bundleOf("category" to it)
                    )
                })

            // Each emitted string is parsed as a URI and opened with ACTION_VIEW; nothing happens
            // while the fragment has no context.
            referralLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    context?.let { ctx ->
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            android.net.Uri.parse(it)
                        )
                        ctx.startActivity(i)
                    }
                })

            // Opens the same service-card sheet as the target-state branch below, but tags it
            // "main" instead of "target".
            targetListLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    navigate(
                        findNavController(),
                        R.id.mainMarketplaceFragment,
                        R.id.action_mainMarketplaceFragment_to_serviceCardBottomSheetDialog,
                        bundleOf(
                            "category" to it,
                            "fromScreen" to "main"
                        )
                    )
                })

            // A true value shows the error view and re-registers its reload button, which reloads
            // with a null uid and true as the second argument.
            loadingLiveData.observe(viewLifecycleOwner, Observer {
                if (it) {
                    setClickListener(binding.errorView.reload) {
                        viewModel.loadData(null, true)
                    }
                    show(binding.errorView.root)
                } else {
                    hide(binding.errorView.root)
                }
            })

            // A null count skips both the stored preference and the parent badge.
            counterLiveData.observe(viewLifecycleOwner, Observer {
                it?.let { it1 -> PreferenceRepository.orderCount = it1 }
                ServicesMPFragment.parentFragment?.let { pf ->
                    (pf as MainMarketplaceFragment).let { mmf ->
                        if (it != null)
                            mmf.updateOrderBadge(it)
                    }
                }
            })

            // Acts only while the main fragment's current tab is marketplaceMenu. Loaded and
            // actual opens the card with the uid; not actual opens the not-actual sheet whatever
            // isLoad is; actual but not loaded does nothing.
            targetListState.observe(viewLifecycleOwner, Observer {
                val fragment = (requireActivity() as NewMainActivity).getMainFragment()
                fragment?.let { mainFragment ->
                    if (mainFragment.currentFragmentId == R.id.marketplaceMenu) {
                        if (it!!.isLoad && it.isActual) {
                            navigate(
                                findNavController(),
                                R.id.mainMarketplaceFragment,
                                R.id.action_mainMarketplaceFragment_to_serviceCardBottomSheetDialog,
                                bundleOf(
                                    "category" to it.uid,
                                    "fromScreen" to "target"
                                )
                            )
                        } else if (!it.isActual) {
                            navigate(
                                findNavController(),
                                R.id.mainMarketplaceFragment,
                                R.id.action_mainMarketplaceFragment_to_showNotActualServiceBottomSheetDialog
                            )
                        }
                    }
                }
            })

            // Passes the parent's marketServiceUid only if the parent is a
            // MainMarketplaceFragment; otherwise the load gets null.
            val parent = parentFragment
            if (parent != null && parent is MainMarketplaceFragment) {
                viewModel.loadData(parent.marketServiceUid, false)
            } else {
                viewModel.loadData(null, false)
            }

            // Without a saved bundle, selectedSize is not set here; instead the fragment is handed
            // to LayoutHeightListener along with the root view and its tree observer.
            savedInstanceState?.let {
                selectedSize = it.getInt("size")
            } ?: apply {
                val vto = binding.root.viewTreeObserver
                val globalLayoutListener = LayoutHeightListener(
                    binding.root,
                    vto,
                    this@ServicesMPFragment
                )
                vto.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }
    }

    /**
     * JvmField exposes this as a plain field with no accessors. It starts at 0 until it is
     * restored or written elsewhere.
     */
    @JvmField var selectedSize = 0

    companion object {
        const val PARAM_MARKET_SERVICE_UID = "market_service_uid"
        /**
         * Shared by every instance and not tied to one fragment's lifecycle. counterLiveData casts
         * it to MainMarketplaceFragment to update the order badge.
         */
        var parentFragment: ToolbarProvider? = null
    }
}
