/*
 * Shows the resident's paginated support-ticket list and sends taps on to the ticket detail and
 * ticket creation screens. It drives a TicketVM through LiveData observers set up in
 * onViewCreated. loadTicketsIfConnected checks connectivity, then reuses tickets the interactor
 * already holds or asks the view model for the first page, and every result comes back through
 * ticketsResult into TicketListAdapter. A fragment result keyed "update_ticket_list_by_id" stores
 * an id and position, which the next ticketsResult emission uses to refresh one row. A "ticket_id"
 * found in the saved state, the arguments or the activity's "ticket" arguments opens that ticket's
 * detail screen, and the id is cleared when that screen is hidden.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.list

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import animation.SlowItemAnimator
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.databinding.FragmentTicketListBinding
import rentato.ru.residentcabinetandroid.di.ticketModule
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.navigateTo
import rentato.ru.residentcabinetandroid.navigateWithCallbacks
import rentato.ru.residentcabinetandroid.setOnSafeClickListener
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.care_service.list.viewmodel.TicketVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.generated.AnalyticsReporter
import app.generated.MessageView
import app.dialog.ChooseFileDialogCallback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ticket.dialog.CreateTicketInfoDialog
import tickets.TicketListItem
import upload.UriRequestBody
import util.createFilePart

/**
 * Gets ticketModule through its BaseFragment. It also acts as MessageView, showing errors and
 * retry snackbars, and as ChooseFileDialogCallback.
 */
class TicketListFragment : BaseFragment(listOf(ticketModule)),
    MessageView,
    ChooseFileDialogCallback {

    /**
     * Shared paging state (pageNumber, firstLoadDone, endReached, dataReady) lives here and is
     * written directly by this fragment as well as by the view model.
     */
    private val viewModel: TicketVM by viewModel()
    /**
     * In the shown code this is used only for the pending ticket uid; cached ticket lists are read
     * from the view model's own ticketInteractor.
     */
    private val ticketInteractor by inject<TicketInteractor>()
    private val binding: FragmentTicketListBinding by viewBinding()

    private val tickets = arrayListOf<TicketModel>()
    /**
     * The first callback requests the next page. The second opens the detail screen with
     * needScroll false, unlike openDetailTicketById, which passes needScroll and updateTicket as
     * true.
     */
    private val adapter = TicketListAdapter(
        { viewModel.loadNextPage() },
        { uid, index ->
            navigateTo(
                findNavController(),
                currentDestination = R.id.ticketListFragment,
                actionId = R.id.action_ticketListFragment_to_ticketDetailFragment,
                args = bundleOf(
                    "ticketUid" to uid,
                    "needScroll" to false,
                    "position" to index
                )
            )
        }
    )
    /**
     * Set together by the fragment result listener and used up by the next ticketsResult emission;
     * a row is refreshed only when both are non-null.
     */
    private var ticketListId: String? = null
    private var ticketListPosition: Int? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Puts back the opaque status bar when the screen goes away.
     */
    override fun onPause() {
        (requireActivity() as NewMainActivity).setStatusBarTransparent(false)
        super.onPause()
    }

    /**
     * The bars are restyled only while the tickets tab is selected, so a resume under another tab
     * leaves the activity chrome alone.
     */
    override fun onResume() {
        (requireActivity() as NewMainActivity).apply {
            if (getCurrentTabId() == R.id.ticketsMenu) {
                applyStatusBarDelayed(null)
                showDefaultMode()
            }
        }
        super.onResume()
    }

    override fun onInitialize() {
        (requireActivity() as NewMainActivity).setStatusBarTransparent(false)
    }

    override fun showMessage(message: String) {
        showSnackbar(binding.parentLayout, message)
    }

    override fun onFilesChosen(
        files: ArrayList<UploadAttachmentModel?>,
        ticketUpdate: Boolean
    ) {
        val filesToLoad = ArrayList<Pair<String?, Any?>>()
        // Null entries from the chooser are dropped; each remaining file becomes a multipart part
        // paired with its file name.
        files.filterNotNull().forEach { file ->
            val requestBody = UriRequestBody(this, file.uri, "text/plain".toMediaTypeOrNull())
            val filePart = createFilePart(file.name, requestBody)
            filesToLoad.add(Pair(file.name, filePart))
        }
    }

    /**
     * Maps the throwable to an HTTP error kind. Server and unknown errors offer a retry that loads
     * the next page, while 401 keeps an indefinite snackbar whose action goes to login.
     */
    override fun showError(throwable: Throwable) {
        when (throwable.toHttpErrorEnum()) {
            HttpErrorEnum.InternalServerError -> {
                showSnackbar(
                    binding.parentLayout,
                    getString(R.string.internal_server_error),
                    { viewModel.loadNextPage() },
                    getString(R.string.reply)
                )
            }

            HttpErrorEnum.Unauthorized -> {
                showSnackbar(
                    binding.parentLayout,
                    getString(R.string.anuthorized_error),
                    { (requireActivity() as NewMainActivity).navigateToLogin() },
                    getString(R.string.snackbar_action),
                    isIndefinite = true
                )
            }

            else -> {
                showSnackbar(
                    binding.parentLayout,
                    getString(R.string.something_went_wrong),
                    {
                        viewModel.loadNextPage()
                    },
                    getString(R.string.reply))
            }
        }
    }

    /**
     * A network failure gets its own snackbar whose action retries the next page.
     */
    override fun onRetry() {
        showSnackbar(
            binding.parentLayout,
            getString(R.string.network_error),
            { viewModel.loadNextPage() },
            getString(R.string.reply),
            true
        )
    }

    /**
     * If a notifications fragment is present, the activity switches to demo mode and this
     * destination is popped.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).apply {
            applyFullscreenLayout(false)
            showDefaultMode()
            if (hasNotificationsFragment()) {
                showDemoMode()
                findNavController().popBackStack()
            } else {
                showDefaultMode()
            }
        }
        // The flag is cleared right after reloading, so one address change triggers only one
        // reload.
        if (ChangeAddressController.isUpdateTickets) {
            loadTicketsIfConnected()
            ChangeAddressController.setUpdateTickets(false)
        }
        val userInfo = viewModel.userInteractor.getCurrentAccount()
        viewModel.smallAccount = userInfo
        if (userInfo?.isActive == true) {
            // The call button is shown, through the ticketStatus observer, only when the account's
            // building has a contact-centre phone.
            viewModel.ticketStatus.value = viewModel.smallAccount?.building?.contactCenterPhone != null

        } else {
            viewModel.ticketStatus.value = viewModel.smallAccount?.building?.contactCenterPhone != null
        }
        clearPendingTicketUid()
        // Runs last, after the account and status are set, so a pending ticket_update or ticket_id
        // is handled against fresh state.
        processBundle(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // With no saved state, processBundle falls back to the arguments or the activity's
        // "ticket" bundle.
        processBundle()
    }

    override fun onTeardown() {
        // Clears the pending address-change reload so it does not fire on a later restore.
        ChangeAddressController.setUpdateTickets(false)
        (requireActivity() as NewMainActivity).apply {
            applyFullscreenLayout(false)
            showDefaultMode()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is missing, so a result without a position still refreshes
        // item 0 once the id matches.
        setFragmentResultListener("update_ticket_list_by_id") { _, bundle ->
            ticketListId = bundle.getString("ticket_list_id")
            ticketListPosition = bundle.getInt("ticket_list_position")
        }



        // The Pair holds the tickets and the end-reached flag. The first non-empty result marks
        // tickets as viewed for an account that has not viewed them and updates the badge.
        viewModel.ticketsResult.observe(viewLifecycleOwner) {
            if (!it.first.isNullOrEmpty()) {

                viewModel.userInteractor.getCurrentAccount()?.let { user ->
                    if (!user.ticketsAreViewed) {
                        (requireActivity() as NewMainActivity).apply {
                            markTicketsViewed()
                            updateTicketsBadge()
                        }
                    }
                }
                // The empty view is only hidden here; emptyState and messageState decide when it
                // is shown.
                binding.emptyView.hide()
            }
            tickets.addAll(it.first)
            adapter.setTickets(ArrayList(it.first), it.second)
            // Example: a result of id "A" and position 3. indexOfLast finds the last row with uid
            // "A", that row is replaced with the interactor's current ticket, and position 3, not
            // the found index, is notified.
            ticketListId?.let { id ->
                ticketListPosition?.let { position ->
                    adapter.items.indexOfLast { it.ticket?.uid == id }.let { index ->
                        // The returned ticket may no longer be in the loaded list
                        if (index != -1) {
                            adapter.items[index] = TicketListItem(1, adapter.ticketInteractor.getTicket(id), false)
                            adapter.notifyItemChanged(position)
                        }
                    }
                    // Reset even when the ticket is not found, so a stale result never applies to
                    // a later page.
                    ticketListId = null
                    ticketListPosition = null
                }
            }
            // Runs after every emission, so a ticket_id still in a bundle opens again until
            // onHideCallback clears it.
            openTicketFromBundle()
        }

        // True means the out-of-control state: pull-to-refresh and the create button are disabled
        // and its own texts are shown. Either way the empty view is made visible.
        viewModel.emptyState.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                binding.swipeRefresh.isEnabled = false
                binding.ticketOnboardingBinding.apply {
                    avatarImageView.setImageResource(R.drawable.ticket_value_situation)
                    titleView.text = getString(R.string.out_of_control_title)
                    subtitleView.text = getString(R.string.out_of_control_ticket_subtitle)
                }
                binding.createSupportMessageButton.hide()

            } else {
                binding.swipeRefresh.isEnabled = true
                binding.ticketOnboardingBinding.apply {
                    avatarImageView.setImageResource(R.drawable.ticket_value_situation)
                    titleView.text = getString(R.string.service_onboarding_title)
                    subtitleView.text = getString(R.string.service_onboarding_subtitle)
                }
            }
            binding.emptyView.show()
        }

        viewModel.notFoundState.observe(viewLifecycleOwner) {
            // Clears the list and marks the end as reached, so no further page is requested.
            adapter.setTickets(arrayListOf(), true)
        }

        viewModel.errorState.observe(viewLifecycleOwner) {
            it?.let { e -> showError(e) }
        }

        viewModel.messageState.observe(viewLifecycleOwner) {
            binding.emptyView.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.loaderBinding.loader.visibility = if (it == true) View.VISIBLE else View.GONE
            // Stops the pull-to-refresh spinner once loading ends, whichever request started it.
            if (it != true && binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // The non-activated button opens the create-info dialog. Setting isTicketCreateInfoShown
        // makes loadTicketsIfConnected emit false for inactive accounts from then on.
        viewModel.showCreateInfo.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                binding.createSupportMessageButton.let { supportButton ->
                    supportButton.setOnSafeClickListener {
                        PreferenceRepository.isTicketCreateInfoShown = true
                        binding.createSupportMessageButton.visibility = View.GONE
                        val controlName = getString(R.string.ticket_create_info_title)
                        val controlText = getString(R.string.ticket_create_info_text)
                        val buttonText = getString(R.string.clear)
                        val dialog = CreateTicketInfoDialog.getInstance(
                            Bundle().apply {
                                putString("TITLE", controlName)
                                putString("MESSAGE", controlText)
                                putString("BUTTON", buttonText)
                            })
                        dialog.show(parentFragmentManager, "TicketCreateInfoDialog")
                    }
                    supportButton.isActivated = false
                    supportButton.visibility = View.VISIBLE
                }
            } else binding.createSupportMessageButton.visibility = View.GONE
        }

        // For active accounts the activated button opens the classifier. There is no else branch,
        // so false leaves the button as it is.
        viewModel.showCreateButton.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                binding.createSupportMessageButton.let { supportButton ->
                    supportButton.setOnSafeClickListener {
                        val connectivityManager =
                            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Only checks that a default network exists, not that it actually reaches
                        // the internet.
                        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            connectivityManager.activeNetwork != null
                        } else {
                            @Suppress("DEPRECATION")
                            connectivityManager.activeNetworkInfo != null
                        }
                        if (isNetworkAvailable) {
                            navigateTo(
                                findNavController(),
                                currentDestination = R.id.ticketListFragment,
                                actionId = R.id.action_ticketListFragment_to_ticketClassifierFragment
                            )
                            binding.errorLayout.visibility = View.GONE
                        } else {
                            Log.d("ERROR", " true \n detail")
                            // Passing true makes the error layout's retry click this button again,
                            // which repeats the connectivity check and the navigation.
                            showNoNetworkError(true)
                        }
                    }
                    supportButton.isActivated = true
                    supportButton.visibility = View.VISIBLE
                }
            }
        }

        viewModel.ticketStatus.observe(viewLifecycleOwner) { isShow ->
            if (isShow == true) {
                // Dials the support number formatted with the building's contact-centre phone,
                // then reports a support-call analytics event.
                binding.callButton.run {
                    setOnSafeClickListener {
                        requireContext().startActivity(
                            Intent(Intent.ACTION_DIAL).apply {
                                data =
                                    Uri.parse("tel:${getString(R.string.support_phone_number, userInteractor.getCurrentAccount()?.building?.contactCenterPhone)}")
                            }
                        )
                        AnalyticsReporter.instance.reportEvent(
                            "Начат звонок в поддержку",
                            hashMapOf("Страница-инициатор" to "Страница заявки")
                        )
                    }
                    visibility = View.VISIBLE
                }
            } else binding.callButton.visibility = View.GONE
        }

        // Pull-to-refresh always requests the first page again, bypassing the interactor's cached
        // tickets.
        binding.swipeRefresh.listener = {
            reloadTicketsIfOnline()

        }
        // clearPendingTicketUid may start a second load when a uid is pending, since it clears the
        // uid only after loadTicketsIfConnected succeeds.
        loadTicketsIfConnected()
        clearPendingTicketUid()
        (requireActivity() as NewMainActivity).apply {
            showDefaultMode()
        }

        binding.ticketRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TicketListFragment.adapter
            itemAnimator = SlowItemAnimator().apply {
                // New rows fade in over 700 ms.
                addDuration = 700
            }
        }
    }

    /**
     * The bundle is chosen in this order: saved state, then arguments, then the activity's
     * "ticket" bundle, and it is modified in place.
     */
    private fun processBundle(fromState: Bundle? = null) {

        var bundle = fromState ?: arguments ?: (requireActivity() as NewMainActivity).getFragmentArguments("ticket")
        bundle?.let {
            val update = it.getBoolean("ticket_update", false)

            if (update) {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadFirstPage()
                // Resetting the flag in that same bundle stops a later onStart from clearing and
                // reloading again.
                it.putBoolean("ticket_update", false)
            }
        }

        // Before the first load finishes, the ticketsResult observer opens the ticket instead.
        if (viewModel.firstLoadDone) {
            openTicketFromBundle(fromState)
        }

        clearPendingTicketUid()
    }

    /**
     * The uid stays pending until a load actually starts. A null or empty uid does nothing, and an
     * empty uid is never cleared.
     */
    private fun clearPendingTicketUid() {
        ticketInteractor.getTicketUid()?.let { uid ->
            if (uid.isNotEmpty() && loadTicketsIfConnected()) {
                ticketInteractor.setTicketUid(null)
            }
        }
    }

    // Returns true when the network is available and loading has started
    private fun loadTicketsIfConnected(): Boolean {
        val connectivityManager = requireContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork != null
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo != null
        }

        return if (isNetworkAvailable) {
            adapter.items.clear()
            adapter.notifyDataSetChanged()

            // Each load starts from page 1 with firstLoadDone false until tickets are in hand.
            viewModel.firstLoadDone = false
            viewModel.setLoading(true)
            viewModel.pageNumber = 1
            viewModel.smallAccount = viewModel.userInteractor.getCurrentAccount()

            // Tickets already cached by the interactor are shown without a new request
            val ticketList = viewModel.ticketInteractor.getTickets()
            // dataReady is true only when the interactor already holds tickets, so showCreateInfo
            // below changes only on the cached path.
            viewModel.dataReady = ticketList?.isNotEmpty() == true

            if (ticketList != null && ticketList.isNotEmpty()) {
                viewModel.endReached = viewModel.ticketInteractor.isFullLoad()
                // Assumes pages of 10. For example, 25 cached tickets give 25 / 10 + 1 = 3, so the
                // next request is page 3.
                viewModel.pageNumber = ticketList.size / 10 + 1
                // The cached list is published at once and loading ends without any request, so
                // firstLoadDone becomes true right away.
                viewModel.ticketsResult.value = Pair(ticketList, viewModel.endReached)
                viewModel.setLoading(false)
                viewModel.firstLoadDone = true
            } else {
                viewModel.loadFirstPage()
                viewModel.endReached = false
            }

            // Only inactive accounts with cached data are affected: true if the info was never
            // shown, false once it was. Other cases leave the value unchanged.
            if (viewModel.smallAccount?.isActive == false && viewModel.dataReady
                && !PreferenceRepository.isTicketCreateInfoShown
            ) {
                viewModel.showCreateInfo.value = true
            } else if (viewModel.smallAccount?.isActive == false && viewModel.dataReady
                && PreferenceRepository.isTicketCreateInfoShown
            ) {
                viewModel.showCreateInfo.value = false
            }


            // Active accounts always get the create button, and the call button depends on the
            // building's phone.
            if (viewModel.smallAccount?.isActive == true) {
                viewModel.showCreateButton.value = true
                viewModel.ticketStatus.value = viewModel.smallAccount?.building?.contactCenterPhone != null
            }

            true
        } else {

            // Passing false makes the error layout's retry hide the layout and run
            // reloadTicketsIfOnline.
            showNoNetworkError(false)
            false
        }
    }

    /**
     * Unlike loadTicketsIfConnected, this does not use the cache, does not refresh the account and
     * does not change the create or call buttons.
     */
    private fun reloadTicketsIfOnline() {
        val connectivityManager = requireContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork != null
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo != null
        }

        if (isNetworkAvailable) {

            adapter.items.clear()
            adapter.notifyDataSetChanged()

            viewModel.loadFirstPage()

        } else {
            showNoNetworkError(false)
        }
    }

    /**
     * Uses the same bundle order as processBundle and does nothing when no "ticket_id" is present.
     */
    private fun openTicketFromBundle(fromState: Bundle? = null) {
        val bundle = fromState ?: arguments ?: (requireActivity() as NewMainActivity).getFragmentArguments("ticket")
        bundle?.let {
            val ticketUid = it.getString("ticket_id")
            ticketUid?.let { uid ->
                openDetailTicketById(uid)
            }
        }
    }

    private fun openDetailTicketById(ticketUid: String, position: Int? = null) {
        // onShowCallback posts the same navigation again on the main thread after 200 ms with
        // requestId 0. onHideCallback nulls "ticket_id" in both bundles so openTicketFromBundle
        // will not reopen the ticket.
        navigateWithCallbacks(
            findNavController(),
            currentDestination = R.id.ticketListFragment,
            actionId = R.id.action_ticketListFragment_to_ticketDetailFragment,
            onShowCallback = {
                Handler(Looper.getMainLooper()).postDelayed({ openDetailTicketById(ticketUid, 0) }, 200)
            },
            onHideCallback = {
                arguments?.putString("ticket_id", null)
                (requireActivity() as NewMainActivity).getFragmentArguments("ticket")?.putString("ticket_id", null)
            },
            args = bundleOf(
                "ticketUid" to ticketUid,
                "needScroll" to true,
                "updateTicket" to true
            ),
            requestId = position
        )
    }

    /**
     * The layout's retry action depends on the flag: true re-clicks the create button, while false
     * or null hides the layout and reloads.
     */
    private fun showNoNetworkError(isTicketListEmpty: Boolean?) {
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorLayout.configure {
            if (isTicketListEmpty == true) {
                binding.createSupportMessageButton.performClick()
            } else {
                binding.errorLayout.visibility = View.GONE
                reloadTicketsIfOnline()
            }
        }
    }
}
