/*
 * Shows an owner's confidants in a bottom sheet list and lets the user remove one after
 * confirming. The owner data from the navigation arguments goes into OwnerPersonalDataVM, which
 * feeds three LiveData streams that this fragment observes. dataListState fills the adapter.
 * positionChangeResult opens a yes/no alert dialog, and its "yes" action asks the view model to
 * remove that confidant. removeConfidantResult then either drops the row from the adapter or opens
 * an error dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.OwnerVerificationBsBinding
import rentato.ru.residentcabinetandroid.di.DashboardModules
import rentato.ru.residentcabinetandroid.navigateToDialog
import rentato.ru.residentcabinetandroid.setBackPressedAction
import rentato.ru.residentcabinetandroid.view.base.view.AlertDialogSettings
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel.OwnerPersonalDataVM
import app.nav.args.OwnerRecyclerviewBSArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import sections.CategoryListAdapter
import app.dialogs.KoinBottomSheetDialogFragment as BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OwnerRecyclerviewBS : BaseBottomSheetFragment(listOf(DashboardModules.ownerPersonalDataModule)) {
    private val binding: OwnerVerificationBsBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: OwnerPersonalDataVM by viewModel()
    override fun getLayoutId() = R.layout.owner_verification_bs
    /**
     * Created on first access without synchronization, so it must only be touched on the main
     * thread, where onViewCreated and the LiveData observers run.
     */
    private val adapter: CategoryListAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        CategoryListAdapter()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireArguments throws if the sheet was opened without arguments, and the !! throws if
        // ownerData is null, so callers must always supply it.
        viewModel.initData(OwnerRecyclerviewBSArgs.fromBundle(requireArguments()).ownerData!!)

        // Back press pops only this sheet off the navigation stack rather than running the
        // activity's default back handling.
        setBackPressedAction(requireActivity()) {
            findNavController().popBackStack()
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OwnerRecyclerviewBS.adapter
        }

        // Each emission replaces the whole list: clearing first keeps rows from an earlier
        // emission from staying on screen next to the new ones.
        viewModel.dataListState.observe(viewLifecycleOwner, Observer { content ->
            adapter.clearItems()
            adapter.setItems(content)
        })

        // result.first is the confidant and result.second its adapter position. Only the "yes"
        // entry carries an action, which removes the confidant by position and _uid; "no" maps to
        // null.
        viewModel.positionChangeResult.observe(viewLifecycleOwner, Observer { result ->

            navigateToDialog(
                findNavController(),
                R.id.ownerRecyclerviewBS,
                R.id.action_ownerRecyclerviewBS_to_baseAlertDialog,
                bundleOf(
                    "dialogSettings" to AlertDialogSettings(
                        getString(R.string.attention),
                        getString(R.string.remove_confidant_dialog_titile, result.first.lastName, result.first.firstName),
                        hashMapOf<String, (() -> Unit)?>(Pair(
                            getString(R.string.yes_remove), { viewModel.removeConfidantFromList(
                                position = result.second,
                                result.first._uid
                            ) }),
                            Pair(getString(R.string.no_cancel), null)
                        )
                    )
                )
            )

        })

        // response.first is the success flag and response.third is the position to remove, the
        // same one passed in from the confirmation dialog. On failure the list is left unchanged
        // and an error dialog opens with a single close button that has no action.
        viewModel.removeConfidantResult.observe(viewLifecycleOwner, Observer { response ->
            if (response.first) {
                adapter.removeItemAt(response.third)
            }else{
                navigateToDialog(
                    findNavController(),
                    R.id.ownerRecyclerviewBS,
                    R.id.action_ownerRecyclerviewBS_to_baseAlertDialog,
                    bundleOf(
                        "dialogSettings" to AlertDialogSettings(
                            getString(R.string.attention),
                            getString(R.string.unknown_error),
                            hashMapOf<String, (() -> Unit)?>(Pair(getString(R.string.close), null))
                        )
                    )
                )
            }
        })

    }
}
