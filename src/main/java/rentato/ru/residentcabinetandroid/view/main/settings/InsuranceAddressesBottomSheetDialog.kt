/*
 * Bottom sheet that lists the user's accounts and switches the active account when one is tapped.
 * The adapter callback looks up the tapped uid among the interactor's accounts. A banned account
 * gets an error dialog, and the already active account is ignored. Any other account is stored as
 * the preferred account id, the address change is signalled, the host insurance screen is
 * refreshed and the sheet dismisses.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AddressesAdapter
import app.listener.AddressSelectionListener
import app.ui.BottomSheetFragment
import app.ui.helpers.IconUrlBuilder
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.databinding.InsuranceAddressesBsBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.component.get

class InsuranceAddressesBottomSheetDialog(
    private val listener: AddressSelectionListener
) : BottomSheetFragment(R.layout.insurance_addresses_bs, true) {

    /**
     * Resolved from Koin on first use.
     */
    private val userInteractor by lazy { get<UserInteractor>() }
    private val binding: InsuranceAddressesBsBinding by viewBinding(CreateMethod.BIND)
    private val adapter by lazy {
        AddressesAdapter({ selectedUid ->
            val account = userInteractor.getAccounts()?.find { it.uid == selectedUid } ?: return@AddressesAdapter

            if (account.isBanned) {
                IconUrlBuilder.showErrorDialog(requireContext())
            } else {
                if (PreferenceRepository.accountId == account.uid) return@AddressesAdapter

                PreferenceRepository.accountId = account.uid
                ChangeAddressController.changeAddress(true)
                (listener as SettingsInsuranceFragment).refreshInsuranceView()
                ChangeAddressController.changeAddress(true)
                dismiss()
            }
        }, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a null account list, the recycler gets no layout manager, adapter or items.
        val addresses = userInteractor.getAccounts() ?: return

        binding.addressesRecycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@InsuranceAddressesBottomSheetDialog.adapter
        }
        adapter.setItems(addresses)
    }
}
