/*
 * Shows one notification in a bottom sheet and turns a push reason into navigation inside the main
 * activity. On view creation, a shared layout manager and a Groupie adapter are attached to the
 * recycler. The list is then filled with a single notification item. That item comes from the
 * interactor, picked by the ID in the navigation arguments. handlePushReason is public: it
 * switches the host activity's tab and graph, then closes the sheet. It casts the activity to
 * NewMainActivity, so the sheet must be hosted there.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog

import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractor
import rentato.ru.residentcabinetandroid.databinding.NotificationBsLayoutBinding
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.marketplace.utils.ScrollableLinearLayoutManager
import app.ui.BottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import com.xwray.groupie.Section as DocumentSection
import app.notification.NotificationBottomSheetDialogArgs
import navigation.NotificationHandler
import org.koin.core.component.inject

class NotificationBottomSheetDialog: BottomSheetFragment(R.layout.notification_bs_layout, true),
    NotificationHandler {

    private val binding by viewBinding(NotificationBsLayoutBinding::bind)
    private val notificationsInteractor: NotificationsInteractor by inject()
    private val layoutManager by lazy {
        // fails early when the fragment is no longer attached
        requireContext()
        ScrollableLinearLayoutManager(requireContext())
    }

    /**
     * Built without locking because it is only reached from onViewCreated on the main thread; the
     * same adapter instance is reused if the view is recreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.notifItemRecycler.layoutManager = layoutManager
        binding.notifItemRecycler.adapter = adapter

        // If no notification matches the argument ID, the emergency notification is shown instead;
        // if both lookups return null, the list stays empty.
        notificationsInteractor.findNotificationById(NotificationBottomSheetDialogArgs.fromBundle(requireArguments()).notifID)?.let {
            adapter.clear()
            // The dialog passes itself as the handler the item is built with.
            adapter.add(DocumentSection(NotifItem(it, this)))
        } ?: notificationsInteractor.getEmergencyNotification()?.let {
            adapter.clear()
            adapter.add(DocumentSection(NotifItem(it, this)))
        }
    }

    /**
     * Unknown reasons fall through to the dashboard tab.
     */
    fun handlePushReason(pushReason: String, param: String?){
        when(pushReason){
            "meters_period_start", "meter_readings_reminding", "meter_recalibration_reminding", "meter_readings_deadline" ->{
                (requireActivity() as NewMainActivity).run {
                    selectTab(R.id.readingsMenu)
                    navigateFromActivity(R.navigation.metrs)
                }
            }
            "payment_deadline", "new_receipt_availability", "full_payment_acception", "partial_payment_acception" ->{
                (requireActivity() as NewMainActivity).apply {
                    selectTab(R.id.paymentMenu)
                    navigateFromActivity(R.navigation.payment)
                }
            }
            "ticket_status_updated", "new_ticket_comment" ->{
                (requireActivity() as NewMainActivity).apply {
                    selectTab(R.id.ticketsMenu)
                    navigateFromActivity(R.navigation.ticket)
                    markTicketsViewed()
                }
            }

            "receipt_file_readiness" ->{
                (requireActivity() as NewMainActivity).apply {
                    selectTab(R.id.paymentMenu)
                    val bundle = Bundle().apply {
                        // Param may be null, in which case the bundle holds a null "receipt_url".
                        putString("receipt_url", param)
                    }
                    navigateFromActivity(R.navigation.payment, bundle)
                }
            }
            else ->{
                (requireActivity() as NewMainActivity).selectTab(R.id.dashboardMenu)
            }

        }
        // Runs after every branch, so the sheet closes even for unknown reasons.
        dismiss()
    }
}
