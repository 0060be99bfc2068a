/*
 * Shows one marketplace order in a bottom sheet, looked up by the order id taken from the
 * navigation arguments. The view header shows the order number and first item name, and a two-page
 * pager with tab-driven switching shows the order's status and further details. The sheet's
 * BaseBottomSheetBehavior is expanded to screen height as the view is set up. The order and
 * current page are saved with the instance state and re-applied to the header and pager when the
 * view state is restored.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.databinding.OrderCardMpBinding
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.MoreOrderMPFragment
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.StatusOrderMPFragment
import rentato.ru.residentcabinetandroid.view.main.marketplace.utils.BaseBottomSheetBehavior
import app.dialogs.KoinBottomSheetDialogFragment as BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import pager2.MarketplacePagerAdapter
import app.sheets.OrderCardBottomSheetDialogArgs
import app.sheets.OrderDialogHolder
import app.sheets.PageSelectListener

class OrderCardBottomSheetDialog : BaseBottomSheetDialog() {

    private val binding: OrderCardMpBinding by viewBinding(CreateMethod.BIND)
    private val interactor: MarketplaceInteractor by inject()
    private var order: OrdersListModel? = null

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("order", order)
        outState.putInt("position", binding.pager.currentItem)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {
            // The order stays null when the interactor finds nothing, so every read of it below
            // uses safe calls.
            order = interactor.findOrder(orderId)
            // Keeps only digits and dots from the number, e.g. "ORD-1024.5" becomes "1024.5",
            // before formatting it into the string resource.
            statusNumber.text = getString(
                R.string.order_with_string, order?.number?.replace(Regex("[^\\d.]"), "")
            )
            // Only the first item's name is used as the title; an empty items list leaves it
            // empty.
            orderTitle.text = order?.items?.firstOrNull()?.name


            close.onClick {
                findNavController().popBackStack()
            }

            pager.adapter = pagerAdapter
            // Swiping is off, so pages change only through the tabs.
            pager.isUserInputEnabled = false

            // Tab selection goes through PageSelectListener, built with 0 and this binding.
            tabLayout.addOnTabSelectedListener(PageSelectListener(0, this))

            // Both casts throw unless the sheet's root sits in a CoordinatorLayout with a
            // BaseBottomSheetBehavior attached, so the layout must provide both.
            val layoutParams = rootLayout.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            val behavior = layoutParams.behavior as? BaseBottomSheetBehavior<*>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
            // Size the sheet to the screen height and open it expanded
            behavior.createFrom(Resources.getSystem().displayMetrics.heightPixels)
            behavior.setFitToContents(true)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // OrderDialogHolder gets this dialog and receives the sheet's state callbacks.
            behavior.addBottomSheetCallback(OrderDialogHolder(this@OrderCardBottomSheetDialog))

        }
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Rebuilds the header from the parcelled order, with the same digit filtering as
            // onViewCreated.
            it.getParcelable<OrdersListModel>("order")?.let { order ->
                with(binding) {
                    statusNumber.text = getString(
                        R.string.order_with_string, order.number?.replace(Regex("[^\\d.]"), "")
                    )
                    orderTitle.text = order.items?.firstOrNull()?.name
                }
            }
            binding.pager.currentItem = it.getInt("position")
            // Passing false moves to the saved page without a scroll animation.
            binding.pager.setCurrentItem(it.getInt("position"), false)
        }
    }

    override fun getLayoutId(): Int = R.layout.order_card_mp

    /**
     * Page 0 is the status fragment and page 1 the details fragment, both built for the same order
     * id; it is created on first use in onViewCreated.
     */
    private val pagerAdapter: MarketplacePagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MarketplacePagerAdapter(
            arrayListOf<Fragment>(
                StatusOrderMPFragment.getInstance(orderId),
                MoreOrderMPFragment.newInstance(orderId)
            ), childFragmentManager, lifecycle
        )
    }

    /**
     * Re-read from the arguments on every access; requireArguments throws if the dialog has no
     * arguments.
     */
    private val orderId: String
        get() = OrderCardBottomSheetDialogArgs.fromBundle(requireArguments()).orderId

}
