/*
 * Shows the user's accounts in a bottom sheet and lets them switch the active one. onViewCreated
 * fills the list from UserInteractor, wires the add button and attaches a sheet callback. Tapping
 * an account looks it up by id: a banned account opens an error dialog, while a different unbanned
 * one is saved to PreferenceRepository, announced to ChangeAddressController and sent as a
 * fragment result, then the sheet closes.
 */
package rentato.ru.residentcabinetandroid.view.main

import app.accounts.AccountListAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.makeVisible
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.databinding.DashboardAddressesBsBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.helpers.IconUrlBuilder
import listeners.DialogCloseListener
import app.meters.ActionCountDownTimer
import org.koin.android.ext.android.inject
import app.ui.AddressSheetCallback
import app.ui.BottomSheetFragment

class DashBoardAddressesBottomSheetDialog :
    BottomSheetFragment(R.layout.dashboard_addresses_bs, true) {
    private val userInteractor by inject<UserInteractor>()
    /**
     * Built lazily, so it is first created when onViewCreated hands it the accounts.
     */
    private val adapter by lazy {
        AccountListAdapter({ accountId ->
            val account = userInteractor.getAccounts()?.find { it.uid == accountId }
            account?.let {
                if (account.isBanned) {
                    IconUrlBuilder.showErrorDialog(requireContext())
                } else {
                    // Tapping the account that is already active does nothing and leaves the sheet
                    // open.
                    if (PreferenceRepository.accountId != account.uid) {
                        // The id is stored before the controller and the result are signalled, so
                        // anything they trigger that reads PreferenceRepository.accountId sees the
                        // new id.
                        PreferenceRepository.accountId = account.uid
                        ChangeAddressController.changeAddress(true)
                        ChangeAddressController
                            .setDashboardUpdate(false)
                        // A listener registered for "address_change_dashboard" gets the chosen uid
                        // under "address_value_dashboard".
                        setFragmentResult(
                            "address_change_dashboard",
                            bundleOf("address_value_dashboard" to it.uid)
                        )
                        dismiss()
                    }
                }
            }
        }, true)

    }
    /**
     * Binds to the view already inflated from the layout passed to the superclass.
     */
    private val binding: DashboardAddressesBsBinding by viewBinding(CreateMethod.BIND)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragmentManager.fragments[0]
        // The listener may come from the context, the activity or the first fragment of the parent manager
        when {
            context is DialogCloseListener -> {

            }
            activity is DialogCloseListener -> {
                activity as DialogCloseListener
            }
            parentFragment is DialogCloseListener -> {}
            else -> throw java.lang.IllegalStateException("Must implement InfoDialog.Callback")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val addresses = userInteractor.getAccounts()
        addresses?.let {
            val size =
                it.size
            with(binding) {
                // The gradient appears only above two accounts: three shows it, two does not.
                if (size > 2) {
                    makeVisible(whiteBottomGradient)
                }
                adapter.setAccounts(it)
                addressesRecycleView.layoutManager = LinearLayoutManager(requireContext())
                addressesRecycleView.adapter = adapter
                addAddressFab.setOnClick {
                    // Disabled on the first tap, so further taps cannot start a second timer.
                    addAddressFab.isEnabled = false
                    ActionCountDownTimer(this@DashBoardAddressesBottomSheetDialog).start()
                }
                // The sheet callback is attached only when the account list is non-empty.
                if (!userInteractor.getAccounts().isNullOrEmpty()) {
                    // BottomSheetBehavior.from needs the Material dialog's sheet container, whose
                    // layout params hold the behavior.
                    val bottomSheet = dialog!!.findViewById<FrameLayout>(
                        R.id.design_bottom_sheet
                    )
                    BottomSheetBehavior.from(bottomSheet!!)
                        .addBottomSheetCallback(AddressSheetCallback(binding, this@DashBoardAddressesBottomSheetDialog))

                }
            }
        }
    }
}
