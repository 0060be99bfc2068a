/*
 * Shows a confirmation sheet after an order is added: as soon as its view exists, it asks the
 * marketplace interactor to move the temporary order into active orders. The apply button then
 * refreshes the orders badge on the marketplace fragment right away, or sets the interactor's
 * updateOrder flag for a later refresh, and closes the sheet either way.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs

import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.databinding.SuccessAddOrderBinding
import rentato.ru.residentcabinetandroid.setOnSafeClickListener
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.MainMarketplaceFragment
import app.bottomsheet.BaseBottomSheetDialogFragment as BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.component.inject
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.updateOrder

class SuccessAddOrderBottomSheetDialog : BaseBottomSheetDialog() {

    override val layoutId: Int
        get() = R.layout.success_add_order

    private val binding: SuccessAddOrderBinding by viewBinding(CreateMethod.BIND)

    private val marketplaceInteractor: MarketplaceInteractor by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before the button listener is attached, so the order is moved even if the
        // sheet is closed without pressing apply.
        marketplaceInteractor.addTempOrderToActiveOrders()
        binding.applyButton.setOnSafeClickListener {
            // Refresh the marketplace screen directly when it is the first fragment,
            // otherwise flag the orders for an update later
            val currentFragment = parentFragmentManager.fragments[0]
            if (currentFragment is MainMarketplaceFragment) {
                currentFragment.refreshOrdersBadge()
                dismiss()
            } else {
                marketplaceInteractor.updateOrder = true
                dismiss()
            }
        }
    }

}
