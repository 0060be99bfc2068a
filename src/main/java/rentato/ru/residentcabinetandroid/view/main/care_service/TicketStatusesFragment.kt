/*
 * Shows the list of statuses for one ticket, with the ticket uid and status taken from the
 * navigation arguments. When the view is created, loadStatuses checks that a network exists and
 * asks TicketStatusesVM to load. The fragment then observes the view model's loading, statuses and
 * error streams, and renders them into a loader, a RecyclerView adapter and snackbars. Each retry
 * action in those snackbars calls loadStatuses again, so connectivity is checked again before each
 * request.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.navigation.fragment.findNavController
import app.ticket.nav.TicketStatusesFragmentArgs
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.setBackPressedHandler
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.databinding.FragmentTicketStatusesBinding
import rentato.ru.residentcabinetandroid.di.TicketModules
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.marketplace.utils.ScrollableLinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import sections.CategoryListAdapter
import app.dialogs.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException

class TicketStatusesFragment : BaseFragment(listOf(TicketModules.ticketStatusesModule)) {

    private val binding: FragmentTicketStatusesBinding by viewBinding()
    override fun getLayoutId(): Int = R.layout.fragment_ticket_statuses
    override fun onInitialize() {}
    override fun onRestoreState(savedInstanceState: Bundle?) {}
    override fun onTeardown() {}

    private val viewModel: TicketStatusesVM by viewModel()
    /**
     * Built without synchronization; it is only touched from the UI thread, in onViewCreated.
     */
    private val adapter: CategoryListAdapter by lazy(LazyThreadSafetyMode.NONE) { CategoryListAdapter() }
    /**
     * Lazy because requireContext() throws until the fragment is attached; the first use is in
     * onViewCreated.
     */
    private val linearLayoutManager: ScrollableLinearLayoutManager by lazy {
        ScrollableLinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadStatuses()

        // The cast throws if the fragment is hosted by any activity other than NewMainActivity.
        val activity = (requireActivity() as NewMainActivity)

        activity.setSupportActionBar(binding.toolbar)
        val actionbar: ActionBar? = activity.supportActionBar
        actionbar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // System back and the toolbar up arrow both pop the same navigation back stack.
        setBackPressedHandler(binding.root) {
            findNavController().popBackStack()
        }

        binding.statusesRv.layoutManager = linearLayoutManager
        binding.statusesRv.adapter = adapter

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // A null value counts as not loading, so the loader is hidden.
            binding.loader.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.statuses.observe(viewLifecycleOwner) {
            // A null or empty result leaves the previously shown items in place instead of
            // clearing the list.
            if (!it.isNullOrEmpty()) {
                adapter.clear()
                adapter.addAll(it)
            }
        }

        viewModel.errorState.observe(viewLifecycleOwner) {
            // Only Retrofit HTTP failures are sorted by status code; any other throwable falls
            // through to the generic retry snackbar.
            if (it is HttpException) {
                when (it.toHttpErrorEnum()) {
                    // An unauthorized response offers a way to the login screen instead of a
                    // retry, since repeating the same request would fail again.
                    HttpErrorEnum.Unauthorized -> {
                        showSnackbar(
                            binding.root,
                            getString(
                                R.string.anuthorized_error
                            ),
                            {
                                (requireActivity() as NewMainActivity).navigateToLogin()
                            },
                            getString(R.string.snackbar_action),
                            true
                        )
                    }
                    HttpErrorEnum.InternalServerError -> {
                        showSnackbar(binding.root,
                            getString(R.string.internal_server_error),
                            {
                                loadStatuses()
                            },
                            getString(R.string.reply))
                    }
                    else -> showSnackbar(binding.root,
                        getString(R.string.something_went_wrong),
                        {
                            loadStatuses()
                        },
                        getString(R.string.reply))
                }
            } else showSnackbar(binding.root,
                getString(R.string.something_went_wrong),
                {
                    loadStatuses()
                },
                getString(R.string.reply))
        }
    }

    private fun loadStatuses() {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and above activeNetwork is checked, and on older versions activeNetworkInfo.
        // Only a non-null network is required, not confirmed internet access.
        val isConnected: Boolean = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            cm.activeNetwork != null
        } else {
            cm.activeNetworkInfo != null
        }

        if (isConnected) {
            // requireArguments() throws if the fragment was created without arguments.
            val status = TicketStatusesFragmentArgs.fromBundle(requireArguments()).status
            val ticketUid = TicketStatusesFragmentArgs.fromBundle(requireArguments()).ticketUid
            viewModel.loadStatus(ticketUid, status)
        } else {
            showSnackbar(
                binding.root,
                getString(
                    R.string.network_error
                ),
                {
                    // While offline, each tap on the retry action runs this check again and shows
                    // a fresh snackbar until a network appears.
                    loadStatuses()
                },
                getString(R.string.reply),
                true
            )
        }
    }
}
