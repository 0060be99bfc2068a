/*
 * Shows a bottom sheet saying the marketplace service is not actual, with a close button that
 * dismisses it. When its view is created, it finds the first fragment in the parent fragment
 * manager. If that fragment is a MainMarketplaceFragment, it clears that fragment's marketplace
 * service uid and hides its loader.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs

import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.NotActualServiceBsBinding
import rentato.ru.residentcabinetandroid.setSafeClickListener
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.MainMarketplaceFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dialogs.KoinBottomSheetDialogFragment as BaseBottomSheetDialog

class ShowNotActualServiceBottomSheetDialog: BaseBottomSheetDialog() {

    private val binding: NotActualServiceBsBinding by viewBinding(CreateMethod.BIND)

    override fun getLayoutId(): Int = R.layout.not_actual_service_bs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
           closeButton.setSafeClickListener { dismiss() }
        }
        // This runs when the view is created, so the host is reset as soon as the sheet appears
        // rather than when it closes.
        val activeFragment = parentFragmentManager.fragments[0]
        if (activeFragment is MainMarketplaceFragment) {
            activeFragment.clearMarketServiceUid()
            activeFragment.setLoaderVisible(false)
        }

    }
}
