/*
 * Shows the account list in a RecyclerView and turns its row callbacks into navigation, a rename
 * dialog or a remove confirmation, with the view model doing the server calls. The cached accounts
 * are drawn first, and the view model's accounts, rename, retry and error LiveData then update the
 * rows or show snackbars. The rename dialog answers through onNameSet, which changes the cached
 * name before asking the view model to save it.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.addressManagment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.databinding.ActivityAddressManagementBinding
import rentato.ru.residentcabinetandroid.di.SettingsModules
import rentato.ru.residentcabinetandroid.handleBackPress
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.settings.EditAddressNameDialog
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.AddressManagementVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.EditAddressNameCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's addresses: a row opens the address's detail (role, confidants), its menu renames or
 * removes it, and the button adds a new one through the address search.
 */
class AddressManagementFragment : BaseFragment(listOf(SettingsModules.addressManagementModule)),
    EditAddressNameCallback {

    private val binding: ActivityAddressManagementBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: AddressManagementVM by viewModel()

    /**
     * Created on first access. NONE skips locking, and the adapter is only touched from view setup
     * and observer callbacks.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // The three lambdas are positional: remove (uid, type), open (uid), rename (index,
        // account, title).
        AddressManagementAdapter(
            { accountUid: String, accountType: String -> showRemoveDialog(accountUid, accountType) },
            { accountUid: String -> openAddress(accountUid) },
            { index: Int, account: SmallAccountModel, title: String -> showRenameDialog(index, account, title) }
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_address_management

    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NewMainActivity).applyWindowInsets()

        // The arrow and the system back press both just pop this screen.
        binding.arrowBackView.setOnClick { findNavController().popBackStack() }
        requireView().handleBackPress { findNavController().popBackStack() }

        binding.addressRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.addressRecyclerView.adapter = adapter

        // Adding goes through the address search in add mode, which comes back here when done.
        binding.addAddressFab.setOnClick {
            navigate(
                findNavController(),
                R.id.addressManagementFragment,
                R.id.action_addressManagementFragment_to_selectAddressFragment,
                bundleOf("isAdd" to true)
            )
        }

        with(viewModel) {
            // A null loading value counts as not loading.
            loadingState.observe(viewLifecycleOwner) { isLoading ->
                binding.progressBarView.isVisible = isLoading == true
            }
            // A null list falls back to the cached accounts, so the list is never cleared to
            // nothing by an empty emission.
            accounts.observe(viewLifecycleOwner) { accounts ->
                showAccounts(accounts ?: userInteractor.getAccounts())
            }
            // The new name is already in the cached account, so only that row is drawn again.
            renameResult.observe(viewLifecycleOwner) { index ->
                index?.let { adapter.notifyItemChanged(it) }
            }
            // Each request that arrives here is shown with the generic error text and a retry
            // action that resends the same five fields unchanged.
            renameRequests.observe(viewLifecycleOwner) { request ->
                showSnackbar(
                    binding.root,
                    getString(R.string.something_went_wrong),
                    {
                        viewModel.renameAddress(
                            request.accountNumber, request.index, request.newName,
                            request.premiseId, request.accountType
                        )
                    },
                    getString(R.string.reply)
                )
            }
            // Only Unauthorized leads to login. Any other error, a null one included
            // (null?.toHttpErrorEnum() is not Unauthorized), gets the generic message with no
            // action.
            errorState.observe(viewLifecycleOwner) { error ->
                if (error?.toHttpErrorEnum() == HttpErrorEnum.Unauthorized) {
                    showSnackbar(
                        binding.root,
                        getString(R.string.anuthorized_error),
                        { (requireActivity() as NewMainActivity).navigateToLogin() },
                        getString(R.string.snackbar_action),
                        true
                    )
                } else {
                    showSnackbar(binding.root, getString(R.string.something_went_wrong))
                }
            }
        }

        // The cached list shows at once; the server's list replaces it when it comes, which also
        // brings in an address added through the search.
        showAccounts(userInteractor.getAccounts())
        // Requested after all observers are attached, so its result reaches the accounts observer.
        viewModel.requestUser()
    }

    /**
     * An unknown uid or an account without a premise returns quietly and sends nothing. The name
     * is trimmed, so "  Home " is stored and sent as "Home". A null label falls back to the
     * account's own type.
     */
    override fun onNameSet(accountId: String, name: String, position: Int, label: String?) {
        val account = userInteractor.getAccountByUid(accountId) ?: return
        val premise = account.premise ?: return
        val newName = name.trim()
        // Written into the cached premise before the request, which is why renameResult only needs
        // to redraw the row.
        premise.name = newName
        viewModel.renameAddress(accountId, position, newName, premise.uid, label ?: account.type)
    }

    /**
     * Always rebuilds the whole list: a null argument leaves it empty, and notifyDataSetChanged
     * redraws every row.
     */
    private fun showAccounts(accounts: List<SmallAccountModel>?) {
        adapter.items.clear()
        accounts?.let { adapter.items.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    private fun openAddress(accountUid: String) {
        navigate(
            findNavController(),
            R.id.addressManagementFragment,
            R.id.action_addressManagementFragment_to_detailAddressInfoFragment,
            bundleOf("accountID" to accountUid)
        )
    }

    private fun showRenameDialog(index: Int, account: SmallAccountModel, title: String) {
        // A premise without a name opens the dialog with an empty field.
        EditAddressNameDialog(this, account.premise?.name ?: "", title, account.uid, index, account.type)
            .show(childFragmentManager, "EditAddressNameDialog")
    }

    private fun showRemoveDialog(accountUid: String, accountType: String) {
        val dialog = AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
            .setTitle(R.string.attention)
            .setMessage(R.string.remove_address_dialog_message)
            .setPositiveButton(R.string.yes_remove) { _, _ -> viewModel.removeAccount(accountUid, accountType) }
            .setNegativeButton(R.string.no_cancel, null)
            .create()
        // getButton returns the buttons only after show() has created them, so the colours must be
        // set after this call.
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
    }
}
