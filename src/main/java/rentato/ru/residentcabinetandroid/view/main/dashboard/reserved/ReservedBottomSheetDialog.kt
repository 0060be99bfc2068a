/*
 * Shows a bottom sheet with a horizontal two-item list, a ReservedFirstItem and then a
 * ReservedSecondItem, each given this dialog so its click handlers can reach the binding, the
 * listener and dismiss. On attach it picks a SendReservedViewedListener, trying the context, then
 * the activity, then the parent manager's first fragment, and it fails if none matches.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.reserved

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.databinding.DashboardReservedBsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import decoration.ListItemDecoration
import com.xwray.groupie.GroupieAdapter
import app.ui.dialogs.InfoDialog
import app.ui.dialogs.SendReservedViewedListener
import org.koin.core.component.inject
import app.ui.BottomSheetFragment

class ReservedBottomSheetDialog: BottomSheetFragment(R.layout.dashboard_reserved_bs, true), InfoDialog {

    val binding by viewBinding<DashboardReservedBsBinding>()
    private val userInteractor by inject<UserInteractor>()
    var listener: SendReservedViewedListener? = null
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { GroupieAdapter() }
    /**
     * requireContext needs the fragment to be attached, so the first read must come after
     * onAttach, as it does in onViewCreated.
     */
    private val decorator by lazy(LazyThreadSafetyMode.NONE) { ListItemDecoration(requireContext(), null, null) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the parent manager to hold at least one fragment, because the list is indexed
        // before any check runs.
        val fragment = parentFragmentManager.fragments[0]
        listener = when {
            context is SendReservedViewedListener -> context
            activity is SendReservedViewedListener -> activity as SendReservedViewedListener
            fragment is SendReservedViewedListener -> fragment
            else -> error("Must implement InfoDialog.Callback")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Removing first keeps the reused lazy decorator from being added twice to the same
        // recycler.
        binding.recycler.removeItemDecoration(decorator)
        binding.recycler.addItemDecoration(decorator)
        binding.recycler.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        binding.recycler.setAdapter(adapter)

        val building = userInteractor.getCurrentAccount()?.building
        // A missing account, building or type counts as 2, so types 2 and 4 give false and any
        // other type, such as 1, gives true.
        val flat = when (building?.type ?: 2) {
            2, 4 -> false
            else -> true
        }

        adapter.update(listOf(
            ReservedFirstItem(this, flat),
            ReservedSecondItem(this)
        ))

        dialog?.setOnDismissListener { onDismiss(it) }
    }
}
