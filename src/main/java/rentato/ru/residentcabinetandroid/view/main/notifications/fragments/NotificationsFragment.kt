/*
 * Displays the account's notifications as a paged list, refreshed by swipe or by a change flag,
 * and opens a removed-confidant screen when asked. Each batch that NotificationsVM emits is
 * appended to the adapter, and the canLoadMore stream adds or removes a placeholder footer row.
 * Anything that restarts the list must clear the adapter items before asking the view model for
 * the first page, because batches are only ever appended. A "remove_confidant" request can arrive
 * in the fragment's own arguments or in a bundle the activity holds under "notifications"; its
 * flag is reset once the screen has been shown.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.databinding.FragmentNotificationsBinding
import rentato.ru.residentcabinetandroid.di.NotificationsModules
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.notifications.viewmodel.NotificationsVM
import app.ui.scroll.FragmentEndlessScrollListener
import app.ui.scroll.NotificationClickListener
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes its Koin module list to BaseFragment and acts as the click listener handed to
 * NotificationsAdapter.
 */
class NotificationsFragment : BaseFragment(listOf(NotificationsModules.notificationsModule)),
    NotificationClickListener {

    val binding: FragmentNotificationsBinding by viewBinding(CreateMethod.BIND)
    val viewModel by viewModel<NotificationsVM>()
    val crashlytics: Crashlytics by lazy { getKoin().get<Crashlytics>() }
    /**
     * Created in onViewCreated, so every use goes through a safe call and does nothing while it is
     * still null.
     */
    private var adapter: NotificationsAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_notifications
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).apply {
            selectTab(R.id.profileMenu)
            applyStatusBarDelayed(true)
        }
        // Only applies when the fragment has no arguments of its own. The flag is not reset here;
        // the notifications observer resets it after it shows the removed-confidant screen.
        if (arguments == null) {
            val notificationsArgs =
                (requireActivity() as NewMainActivity).getFragmentArguments("notifications")
            if (notificationsArgs != null && notificationsArgs.getBoolean("remove_confidant")) {
                val arg = notificationsArgs.getString("remove_confidant_uid")
                if (arg != null) {
                    adapter?.run {
                        items.clear()
                        refresh()
                    }
                    // Reset to the first page because the items were just cleared for the newly
                    // selected account.
                    viewModel.page = 1
                    viewModel.selectAccount(arg)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NewMainActivity).apply {
            selectTab(R.id.profileMenu)
            applyStatusBarDelayed(true)
        }
        val mainActivity = requireActivity() as NewMainActivity
        // Makes the fragment's toolbar the activity's action bar with an up arrow, and the next
        // statement makes that arrow navigate up.
        with(mainActivity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.show()
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        with(viewModel) {
            empty.observe(viewLifecycleOwner, Observer {
                binding.emptyNotifications.visibility = if (it) View.VISIBLE else View.GONE
            })
            loading.observe(viewLifecycleOwner, Observer {
                binding.progressBarView.visibility = if (it) View.VISIBLE else View.GONE
                // When loading finishes, a spinner started by a swipe refresh is stopped.
                if (!it) {
                    if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                }
            })
            notifications.observe(viewLifecycleOwner, Observer {
                adapter?.run {
                    // Each emission is added after the existing items, so reloads depend on the
                    // earlier items.clear() calls.
                    items.addAll(it.toList())
                    refresh()
                }
                // The flag is cleared in the same arguments bundle after the first type-4
                // notification is shown, so a later emission does not open the screen again. If a
                // batch has no type-4 item, the flag stays set and the next batch is checked.
                if(arguments?.getBoolean("remove_confidant")==true){
                    val ac=it.firstOrNull{it.notificationType == 4}
                    if(ac!=null){
                        showRemovedConfidantScreen(ac.fullText,ac.title)
                        arguments?.putBoolean("remove_confidant",false)
                    }
                }
                // When the fragment has no arguments, the same check runs against the
                // activity-held bundle, and its flag is reset in that bundle.
                if (arguments == null) {
                    val notificationsArgs =
                        (requireActivity() as NewMainActivity).getFragmentArguments("notifications")
                    if (notificationsArgs != null && notificationsArgs.getBoolean("remove_confidant")) {
                        val ac=it.firstOrNull{it.notificationType == 4}
                        if(ac!=null){
                            showRemovedConfidantScreen(ac.fullText,ac.title)
                            (requireActivity() as NewMainActivity).getFragmentArguments("notifications")!!.putBoolean("remove_confidant",false)
                        }
                    }
                }
            })
            canLoadMore.observe(viewLifecycleOwner, Observer {
                adapter?.run {
                    // True appends an empty model as the footer row. False removes the last item,
                    // which is taken to be that footer. For example, with 20 notifications plus
                    // the footer, 21 items become 20, index 20 is removed, and updateFooter(19) is
                    // called.
                    if (it) {
                        showFooter = true
                        val item = AccountNotificationsModel(
                            null, null, null, null, null, null, null, null, 0,
                            null, null, null, false, emptyList(), emptyList()
                        )
                        items.add(item)
                        notifyItemRangeInserted(items.size - 1, 1)
                    } else {
                        // Nothing to remove from an empty list, which happens right after a clear.
                        if (items.size == 0) return@run

                        showFooter = false
                        val position = items.size - 1
                        items.removeAt(position)
                        notifyItemRangeRemoved(position, 1)
                        updateFooter(items.size - 1)
                    }
                }
            })
        }
        with(binding) {
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is built after the observers are registered. LiveData only delivers
            // values once the view lifecycle is started, which comes after onViewCreated, so the
            // observers find it set.
            adapter = NotificationsAdapter(this@NotificationsFragment)
            notifRecyclerView.layoutManager = layoutManager
            notifRecyclerView.adapter = adapter
            adapter?.run {
                items.clear()
                refresh()
            }
            val endlessScrollListener = FragmentEndlessScrollListener(
                layoutManager,
                this@NotificationsFragment,
                0
            )
            notifRecyclerView.addOnScrollListener(endlessScrollListener)
            // A pull-to-refresh clears the list first, so the first page is not appended after
            // stale items.
            swipeRefresh.listener = {
                adapter?.run {
                    items.clear()
                    refresh()
                }
                viewModel.loadFirstPage()
            }
            // A saved account uid takes priority and selects that account. Otherwise the first
            // page loads unless "update_notifications" is true, and a missing key reads as false,
            // so the page loads.
            if (savedInstanceState != null) {
                if (savedInstanceState.getString("remove_confidant_uid") != null) {
                    viewModel.selectAccount(savedInstanceState.getString("remove_confidant_uid")!!)
                } else {
                    if (!savedInstanceState.getBoolean("update_notifications")) {
                        viewModel.loadFirstPage()
                    }
                }
            } else {
                viewModel.loadFirstPage()
            }
        }
    }

    override fun onInitialize() {
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // A pending change flag forces one full reload. The flag is then reset so the next restore
        // does not reload again.
        if (ChangeAddressController.isNotificationsUpdate) {
            adapter?.run {
                items.clear()
                refresh()
            }
            viewModel.loadFirstPage()
            ChangeAddressController.setNotificationsUpdate(false)
        }
    }

    /**
     * Maps a push reason to a bottom tab and its navigation graph. Only "receipt_file_readiness"
     * passes data, sending receiptUrl under "receipt_url" (possibly null). Any unknown reason just
     * selects the dashboard tab without navigating.
     */
    fun openPushScreen(pushReason: String, receiptUrl: String?) {
        when (pushReason) {
            "new_ticket_comment",
            "ticket_status_updated",
                -> {
                (requireActivity() as NewMainActivity).run {
                    selectTab(R.id.ticketsMenu)
                    navigateFromActivity(R.navigation.ticket)
                }
            }
            "payment_deadline",
            "new_receipt_availability",
            "full_payment_acception",
            "partial_payment_acception",
                -> {
                (requireActivity() as NewMainActivity).run {
                    selectTab(R.id.paymentMenu)
                    navigateFromActivity(R.navigation.payment)
                }
            }
            "receipt_file_readiness" -> {
                (requireActivity() as NewMainActivity).run {
                    val bundle = Bundle().apply {
                        putString("receipt_url", receiptUrl)
                    }
                    selectTab(R.id.paymentMenu)
                    navigateFromActivity(R.navigation.payment, bundle)
                }
            }
            "meter_readings_deadline",
            "meters_period_start",
            "meter_readings_reminding",
            "meter_recalibration_reminding",
                -> {
                (requireActivity() as NewMainActivity).run {
                    selectTab(R.id.readingsMenu)
                    navigateFromActivity(R.navigation.metrs)
                }
            }
            else -> {
                (requireActivity() as NewMainActivity).selectTab(R.id.dashboardMenu)
            }
        }
    }

    override fun onTeardown() {
    }

    /**
     * Title and text may be null and are forwarded as they are in the bundle for the
     * removed-confidant fragment.
     */
    fun showRemovedConfidantScreen(fullText: String?, title: String?) {
        navigate(
            findNavController(),
            R.id.notificationsFragment,
            R.id.action_notificationsFragment_to_removedConfidantNotificationFragment,
            bundleOf("fullText" to fullText, "title" to title)
        )
    }
}
