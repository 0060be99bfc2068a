/*
 * Bottom sheet that lists the user's accounts as addresses and switches the active one on tap.
 * onViewCreated fills the adapter with the interactor's accounts. The adapter's click callback
 * looks up the tapped uid among those accounts, stores it as the current accountId, asks
 * ChangeAddressController to change the address, closes the sheet and sends the uid as a fragment
 * result.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.databinding.BsDialogAddressesBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.helpers.IconUrlBuilder
import org.koin.core.component.inject
import app.ui.BottomSheetFragment
import app.adapters.AddressesAdapter as AddressListAdapter
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.accounts

class MarketplaceAddressesBottomSheetDialog :
    BottomSheetFragment(R.layout.bs_dialog_addresses, true) {

    private val binding: BsDialogAddressesBinding by viewBinding(CreateMethod.BIND)
    private val interactor by inject<UserInteractor>()
    private val adapter by lazy {
        // An unknown uid does nothing, a banned account only shows an error dialog, and tapping
        // the account that is already active changes nothing.
        AddressListAdapter({ uid ->
            val smallAccount =
                interactor.accounts?.find { it.uid == uid }
            smallAccount?.let {
                if (it.isBanned) IconUrlBuilder.showErrorDialog(requireContext())
                else if (PreferenceRepository.accountId != uid) {
                    // The preference is written before changeAddress runs and before the result is
                    // sent, so anything that reads accountId afterwards gets the new uid.
                    PreferenceRepository.accountId = uid
                    ChangeAddressController.changeAddress(true)
                    dismiss()
                    val args = bundleOf("address_value" to uid)
                    // Listeners registered for "address_change" receive the selected uid under the
                    // key "address_value".
                    setFragmentResult("address_change", args)
                }
            }

        }, true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val accounts = interactor.accounts
        // If accounts is null, the recycler view gets no layout manager or adapter and shows
        // nothing.
        accounts?.let {
            with(binding.addressesRecyclerView) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@MarketplaceAddressesBottomSheetDialog.adapter
            }
            adapter.setItems(it)
        }
    }

}
