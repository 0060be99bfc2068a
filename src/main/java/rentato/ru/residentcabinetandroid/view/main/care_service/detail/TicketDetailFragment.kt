/*
 * Shows one service ticket and runs its rating flow: the ticket is loaded by the uid argument, its
 * items go into a RecyclerView adapter, and LiveData observers on TicketDetailVM toggle the
 * loader, the call and comment buttons, the return and accept controls, and a rate bottom sheet
 * with a floating rate button. When the sheet opens depends on RateCountDownTimer instances, the
 * sheet state callback and fragment results from the return screen and from a "popbackstack"
 * sender. Those results update the cached ticket through TicketInteractor before the adapter is
 * redrawn. The flags isRateEnabled, isRateRequested, isTicketClosed and isNavigatedBack are shared
 * by the handlers and decide which branch each later emission takes. Leaving the screen always
 * goes through closeTicketAndGoBack, which reports the list position and pops once.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail

import app.generated.AnalyticsReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.TicketStatusEnum
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.databinding.ActivityTicketDetailBinding
import rentato.ru.residentcabinetandroid.databinding.PartRateBottomSheetBinding
import app.dialog.BottomSheetCallback as BottomSheetStateCallback
import rentato.ru.residentcabinetandroid.databinding.PartRateResultBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.hideThen
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.navigateTo
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.slideUp
import rentato.ru.residentcabinetandroid.slideUpThen
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import app.ticket.RateCountDownTimer
import app.ticket.TicketDetailArgs
import app.ticket.TicketItem

/**
 * The host activity must be NewMainActivity, because the lifecycle hooks and several handlers cast
 * requireActivity() to it to switch between demo and default mode, and any other host makes that
 * cast throw ClassCastException.
 */
class TicketDetailFragment : BaseFragment(emptyList()) {

    val viewModel: TicketDetailVM by viewModel()
    /**
     * CreateMethod.BIND binds to the fragment's existing view instead of inflating one, so binding
     * can only be used between onViewCreated and onDestroyView.
     */
    private val binding: ActivityTicketDetailBinding by viewBinding(CreateMethod.BIND)
    private val ticketInteractor: TicketInteractor by inject()
    /**
     * Created lazily as a type 2 timer the first time it is touched, so the cancel in
     * onDestroyView also creates it if it was never started.
     */
    val rateTimer: CountDownTimer by lazy { RateCountDownTimer(this, 2) }

    /**
     * Stays null until ticketWithViewFlag first emits, so the return, comment and cache lookups
     * that read it before then pass null.
     */
    private var ticketUid: String? = null
    /**
     * Holds the last rateEnabled value and decides whether the spacer and the FAB come back in
     * later handlers.
     */
    private var isRateEnabled: Boolean = false
    /**
     * Set only by the return-screen result, in both branches; once true, rateEnabled emissions
     * hide the FAB instead of offering a rating.
     */
    private var isTicketClosed: Boolean = false
    /**
     * Makes closeTicketAndGoBack act once, even when both the back arrow and the back key fire.
     */
    private var isNavigatedBack: Boolean = false
    /**
     * Null until onViewCreated, so the calls through it before then do nothing.
     */
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>? = null
    /**
     * Assigned only by restartCountDownTimer; collapseBottomSheet, the return button and
     * onDestroyView cancel it.
     */
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true only through the "popbackstack" result, after which the rateVisible and
     * rateEnabled observers no longer show or hide anything.
     */
    private var isRateRequested: Boolean = false

    /**
     * Parsed from the arguments on every read, so it throws IllegalStateException if the fragment
     * has no arguments bundle.
     */
    private val ticketUidArg: String
        get() = args.ticketUid

    /**
     * The click lambda reads ticketUidArg only when an item is clicked, so building the adapter at
     * construction time, before the arguments are read, is allowed.
     */
    private val adapter = TicketDetailAdapter { status ->
        findNavController().navigateTo(R.id.ticketDetailFragment, R.id.action_ticketDetailFragment_to_ticketStatusesFragment, bundleOf("status" to status, "ticketUid" to ticketUidArg))
    }

    private val args: TicketDetailArgs
        get() = TicketDetailArgs.fromBundle(requireArguments())

    override fun getLayoutId(): Int = R.layout.activity_ticket_detail

    /**
     * Undoes the demo mode that onInitialize, onRestoreState, onViewCreated and onResume each turn
     * on.
     */
    override fun onTeardown() {
        (requireActivity() as NewMainActivity).showDefaultMode()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).showDemoMode()
        // Loads the ticket with the same arguments as the last line of onViewCreated.
        viewModel.loadTicket(ticketUidArg, args.needScroll)
    }

    override fun onInitialize() {
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        (requireActivity() as NewMainActivity).showDemoMode()
        with(binding) {
            // The adapter is a field, so it outlives the view and keeps its items across view
            // recreation.
            ticketDetailView.adapter = adapter
            ticketDetailView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // A scroll listener (type 2 of a shared listener class) was registered here; the class is absent.
            // The sheet starts hidden. Observers and timers decide later whether it is shown.
            bottomSheetBehavior = BottomSheetBehavior.from(rateBottomSheet)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            arrowBackView.onClick {
                closeTicketAndGoBack()
            }
            // The root has to be focusable and focused to receive the key events handled in the
            // next listener.
            requireView().apply {
                isFocusableInTouchMode = true
                requestFocus()
            }
            // Only the ACTION_UP of Back is consumed by returning true, so the down event passes
            // through and the close runs once per press; it works only while this view holds
            // focus.
            requireView().setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    closeTicketAndGoBack()
                    true
                } else false
            }

            acceptTicketCompletionView.returnTicketButton.onClick {
                ticketActionsView.hide()
                ticketActionsPlaceholder.show()
                writeTicketComment.hide()
                rateBottomSheet.show()
                // The pending countdown is cancelled so it cannot reopen the sheet while the
                // return screen is on top.
                countDownTimer?.cancel()
                rateFAB.hide()
                hideRateViews()
                // The uid is read before navigating, so the return screen gets the loaded ticket's
                // uid, or null if none has arrived yet.
                val uid = ticketUid
                collapseBottomSheet()
                hideRateViews()
                findNavController().navigate(
                    R.id.action_ticketDetailFragment_to_ticketReturnFragment,
                    bundleOf("ticketUid" to uid)
                )
            }

            acceptTicketCompletionView.acceptTicketCompletionButton.onClick {
                // The result comes back through the closedState observer below.
                viewModel.closeTicket()
            }

            writeTicketComment.onClick {
                collapseBottomSheet()
                hideRateViews()
                findNavController().navigate(
                    R.id.action_ticketDetailFragment_to_ticketCommentCreateFragment,
                    bundleOf("ticketUid" to ticketUid)
                )
            }

            rateReactionView.cancelButton.onClick {
                // The state callback was removed when the reaction view was shown, so it is
                // reattached here before the rating is cancelled.
                setBottomSheetStateCallback()
                viewModel.cancelRate()
            }

            mainRateContentView.closeRateViewButton.onClick {
                collapseBottomSheet()
                // The FAB comes back only when rating is enabled and was already requested through
                // the "popbackstack" result.
                if (isRateEnabled) {
                    if (isRateRequested) {
                        showFab()
                    }
                }
                // Same two branches as in the rateEnabled observer: a closed ticket opens the
                // sheet expanded right away, otherwise the FAB hides and a type 1 timer is started
                // through restartCountDownTimer; hideFab also runs after either branch.
                rateFAB.onClick {
                    if (viewModel.isTicketClosed()) {
                        rateTimer.cancel()
                        acceptTicketCompletionView.contentRoot.hide()
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        showRateBottomSheet()
                    } else {
                        rateTimer.cancel()
                        hideFab()
                        restartCountDownTimer(1)
                    }
                    hideFab()
                }
            }

            acceptTicketCompletionView.closeTicketReturningButton.onClick {
                // Once set, later rateEnabled emissions keep the FAB hidden instead of starting
                // rateTimer.
                PreferenceRepository.isTicketReturnRestrictShown = true
                collapseBottomSheet()
            }

            acceptTicketCompletionView.closeTicketCompletionButton.onClick {
                collapseBottomSheet()
            }

            mainRateContentView.rateUpView.onClick {
                val currentRateReactionView = mainRateContentView.backgroundUp
                val newRateReactionView = mainRateContentView.emojiUp
                pulseAnimation(currentRateReactionView, newRateReactionView) {
                    // A positive reaction only restarts the timer as type 0, which cancels any
                    // timer already held in countDownTimer.
                    restartCountDownTimer(0)
                }
            }

            mainRateContentView.rateDownView.onClick {
                val currentRateReactionView = mainRateContentView.background
                val newRateReactionView = mainRateContentView.emoji
                pulseAnimation(currentRateReactionView, newRateReactionView) {
                    // A negative reaction goes to the view model, whose result arrives through
                    // loadingState2.
                    viewModel.rateReturn()
                }
            }

            viewModel.loadingState.observe(viewLifecycleOwner) { show ->
                loader.loader.isVisible = show == true
            }

            // Both branches detach the state callback so the slide-out and slide-in of the swap
            // reach no callback; they differ only in the up or down texts put on the reaction
            // view.
            viewModel.loadingState2.observe(viewLifecycleOwner) { isTrue ->
                if (isTrue) {
                    rateReactionView.rateTitle.text = getString(R.string.rate_up_title_result)
                    rateReactionView.rateSubTitle.text = getString(R.string.rateUpSubtitleView)
                    bottomSheetBehavior?.setBottomSheetCallback(null)
                    rateBottomSheet.slideUpThen {
                        mainRateContentView.root.hide()
                        rateReactionView.root.show()
                        rateBottomSheet.slideUp()
                    }
                } else {
                    rateReactionView.rateTitle.text = getString(R.string.rate_down_title)
                    rateReactionView.rateSubTitle.text = getString(R.string.rate_down_subtitle)
                    bottomSheetBehavior?.setBottomSheetCallback(null)
                    rateBottomSheet.slideUpThen {
                        mainRateContentView.root.hide()
                        rateReactionView.root.show()
                        rateBottomSheet.slideUp()
                    }
                }
            }

            viewModel.errorState2.observe(viewLifecycleOwner) { seconds ->
                rateReactionView.timerView.progress = seconds.toInt()
            }

            viewModel.notReturnableState.observe(viewLifecycleOwner) { status ->
                hideRateViews()
            }

            viewModel.progressVisible.observe(viewLifecycleOwner) { show ->
                collapseBottomSheet()
            }

            viewModel.rateVisible.observe(viewLifecycleOwner) { show ->
                if (show == true && !isRateRequested) {
                    showRateBottomSheet()
                }
            }

            viewModel.rateEnabled.observe(viewLifecycleOwner) { show ->
                isRateEnabled = show
                // isRateEnabled is recorded before this check, so later handlers see the newest
                // value even when this observer does nothing else.
                if (!isRateRequested) {
                    // With rating enabled and the ticket not closed, the FAB is offered unless the
                    // return-restriction preference is set; any other combination hides it.
                    if (show && !isTicketClosed) {
                        if (PreferenceRepository.isTicketReturnRestrictShown) {
                            binding.rateFAB.hide()
                        } else {
                            // rateTimer is only started here and is cancelled by the FAB branches
                            // and onDestroyView.
                            rateTimer.start()
                            setBottomSheetStateCallback()
                            binding.rateFAB.show()
                            binding.rateFAB.onClick {
                                if (viewModel.isTicketClosed()) {
                                    rateTimer.cancel()
                                    acceptTicketCompletionView.contentRoot.hide()
                                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                                    showRateBottomSheet()
                                } else {
                                    rateTimer.cancel()
                                    hideFab()
                                    restartCountDownTimer(1)
                                }
                                hideFab()
                            }
                            showFab()
                        }
                    } else {
                        binding.rateFAB.hide()
                    }
                    // Adds the spacer when rating is enabled and removes it otherwise, in step
                    // with the FAB.
                    updateCommentsList(show)
                }
            }

            viewModel.ticketWithViewFlag.observe(viewLifecycleOwner) { (ticket, refreshView) ->
                val binding = binding
                (requireActivity() as NewMainActivity).showDemoMode()
                // With no comments the page is plain white, and once any comment exists it takes
                // the chat line colour.
                if (ticket.comments.isEmpty()) {
                    binding.parentView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.white
                        )
                    )
                } else {
                    binding.parentView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.chatTopLineColor
                        )
                    )
                }
                binding.lorumView.text = ticket.description
                // The post runs after lorumView has laid out the new text, so lineCount refers to
                // this description rather than the previous one.
                binding.lorumView.post {
                    // Average characters per line, for example 200 characters over 4 lines gives
                    // 50; maxOf keeps a zero lineCount from dividing by zero, giving 200.
                    adapter.viewType = ticket.description.length / maxOf(binding.lorumView.lineCount, 1)
                    adapter.setTicket(ticket)
                    // Scrolls to the newest item only when the emission asks for it.
                    if (refreshView) binding.ticketDetailView.scrollToPosition(adapter.itemCount - 1)
                }
                // Set at once, while the adapter update waits for the post above.
                ticketUid = ticket.uid
            }

            viewModel.commentable.observe(viewLifecycleOwner) { show ->
                binding.writeTicketComment.isVisible = show
            }

            viewModel.closedState.observe(viewLifecycleOwner) { status ->
                acceptTicketCompletionView.contentRoot.hide()
                // The cached ticket is looked up by ticketUid, but the status is written by
                // ticketUidArg; the adapter is refreshed only when the cache holds the ticket.
                val ticket = ticketInteractor.getTicket(ticketUid)
                ticketInteractor.setTicketUid(ticketUidArg)
                ticket?.let {
                    ticketInteractor.updateTicketStatus(ticketUidArg, TicketStatusEnum.CLOSE)
                    adapter.refreshTicket()
                }
            }

            viewModel.errorState.observe(viewLifecycleOwner) { error ->
                when (error?.toHttpErrorEnum()) {
                    HttpErrorEnum.Unauthorized -> {
                        parentView.showSnackbar(getString(R.string.anuthorized_error), {
                            (requireActivity() as NewMainActivity).navigateToLogin()
                        }, getString(R.string.snackbar_action), true)
                    }
                    HttpErrorEnum.InternalServerError -> {
                        parentView.showSnackbar(
                            getString(R.string.something_went_wrong),
                            null,
                            "",
                            true
                        )
                    }
                    else -> parentView.showSnackbar(
                        getString(R.string.something_went_wrong),
                        null,
                        "",
                        true
                    )
                }
            }

            viewModel.contactPhoneAvailable.observe(viewLifecycleOwner) { enabled ->
                if (enabled) {
                    callButton.onClick {
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call, so no call permission is involved.
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse(
                                "tel:" + getString(
                                    R.string.support_phone_number,
                                    userInteractor.getCurrentAccount()?.building?.contactCenterPhone
                                )
                            )
                        }
                        requireContext().startActivity(intent)
                        // The event is reported after the dialer is started, on every tap.
                        val eventParams = HashMap<String, String>()
                        eventParams["\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u0430-\u0438\u043d\u0438\u0446\u0438\u0430\u0442\u043e\u0440"] =
                            "\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u0430 \u0437\u0430\u044f\u0432\u043a\u0438"
                        AnalyticsReporter.instance.reportEvent(
                            "\u041d\u0430\u0447\u0430\u0442 \u0437\u0432\u043e\u043d\u043e\u043a \u0432 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443",
                            eventParams
                        )
                    }
                    callButton.isVisible = true
                } else {
                    callButton.isVisible = false
                }
            }

            viewModel.returnableState.observe(viewLifecycleOwner) { show ->
                with(acceptTicketCompletionView) {
                    // The two states are exact opposites: a returnable ticket shows the return
                    // button, otherwise the restriction text and the close-returning button are
                    // shown.
                    if (show) {
                        ticketReturnRestrictionView.isVisible = false
                        returnTicketButton.isVisible = true
                        closeTicketReturningButton.isVisible = false
                    } else {
                        ticketReturnRestrictionView.isVisible = true
                        returnTicketButton.isVisible = false
                        closeTicketReturningButton.isVisible = true
                    }
                }
            }

            setFragmentResultListener(":request_bundle_key:") { _, _ ->
                val ticket = ticketInteractor.getTicket(ticketUid)
                if (ticket != null) {
                    adapter.items.clear()
                    adapter.refreshTicket()
                    adapter.setTicket(ticket)
                    adapter.refreshTicket()
                }
                updateCommentsList(isRateEnabled)
                ticketActionsView.hide()
                ticketActionsPlaceholder.show()
                writeTicketComment.hide()
                rateBottomSheet.show()
            }

            setFragmentResultListener(":request_bundle_key:") { _, bundle ->
                val resultCode = bundle.getInt(":result_bundle_key:")
                updateCommentsList(isRateEnabled)
                if (resultCode == Activity.RESULT_OK) {
                    val ticket = ticketInteractor.getTicket(ticketUid)
                    if (ticket != null) {
                        // The status is changed both on the cached object and through the
                        // interactor, so the adapter and later cache lookups both show the ticket
                        // as NEW.
                        ticket.status.status = TicketStatusEnum.NEW
                        ticketInteractor.updateTicketStatus(ticketUidArg, TicketStatusEnum.NEW)
                        // Clearing first makes setTicket rebuild the list from scratch, so the old
                        // items and the spacer are not kept.
                        adapter.items.clear()
                        adapter.refreshTicket()
                        adapter.setTicket(ticket)
                        adapter.refreshTicket()
                        ticketInteractor.setTicketUid(ticketUidArg)
                    }
                    ticketActionsView.hide()
                    ticketActionsPlaceholder.show()
                    writeTicketComment.hide()
                    rateBottomSheet.show()
                    // The countdown is cancelled and the sheet hidden so no pending timer reopens
                    // the rating for a ticket that was just sent back.
                    countDownTimer?.cancel()
                    isTicketClosed = true
                    rateFAB.hide()
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    hideRateViews()
                } else {
                    // The closed or not-closed branch runs only after the FAB has finished hiding.
                    rateFAB.hideThen {
                        if (viewModel.isTicketClosed()) {
                            rateTimer.cancel()
                            acceptTicketCompletionView.contentRoot.hide()
                            bottomSheetBehavior?.state =
                                BottomSheetBehavior.STATE_EXPANDED
                            showRateBottomSheet()
                        } else {
                            rateTimer.cancel()
                            hideFab()
                            restartCountDownTimer(1)
                        }
                    }
                    acceptTicketCompletionView.closeTicketCompletionButton.onClick {
                        collapseBottomSheet()
                    }
                    // Marks the ticket closed, so later rateEnabled emissions hide the FAB.
                    isTicketClosed = true
                    acceptTicketCompletionView.ticketReturnRestrictionView.isVisible = true
                    acceptTicketCompletionView.returnTicketButton.isVisible = false
                    acceptTicketCompletionView.closeTicketReturningButton.isVisible = true
                    // The callback is reattached before the new timer starts, so the timer's sheet
                    // expansion is reported to it.
                    setBottomSheetStateCallback()
                    // This second type 1 timer is started unconditionally, in place of any timer
                    // already running.
                    restartCountDownTimer(1)
                }
            }

            setFragmentResultListener("popbackstack") { _, _ ->
                isRateRequested = true
                rateFAB.hide()
                showRateBottomSheet()
                // The state is set after showRateBottomSheet has made the sheet visible.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Runs after every observer is registered, so the first emissions are already handled.
        viewModel.loadTicket(ticketUidArg, args.needScroll)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onDestroyView() {
        // Both timers are cancelled before the view goes, so a tick or finish cannot reach binding
        // once the view is destroyed.
        countDownTimer?.cancel()
        rateTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Keeps at most one spacer at the end of the list: for items [A, B], true gives [A, B, spacer]
     * with an insert at 2, a second true does nothing, and false removes it again.
     */
    private fun updateCommentsList(addProlong: Boolean) {

        with(binding) {
            with(adapter) {
                // item type 12 is the bottom spacer shown while the rate button is visible
                if (items.isNotEmpty()) {
                    if (addProlong) {
                        // Nothing is added when the list is empty, so a spacer never appears
                        // before the ticket is loaded.
                        if (items[items.size - 1].viewType != 12) {
                            items.add(TicketItem(12, null, "", null, null, 126))
                            notifyItemInserted(items.size - 1)
                        }
                    } else {
                        if (items[items.size - 1].viewType == 12) {
                            // The notify call comes before removeAt, but both use the same index,
                            // size - 1, taken before the list shrinks.
                            notifyItemRemoved(items.size - 1)
                            items.removeAt(items.size - 1)
                        }
                    }
                }
            }
            if (addProlong) {
                // Any throwable from the scroll is swallowed.
                try {
                    ticketDetailView.scrollToPosition(adapter.itemCount - 1)
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, so a late timer
     * callback simply does nothing here.
     */
    fun showFab() {
        try {
            binding.rateFAB.show()
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_slide_up)
            binding.rateFAB.startAnimation(animation)
            // The spacer is added together with the FAB so the last list item stays above the
            // button.
            updateCommentsList(true)
        } catch (e: IllegalStateException) {

        }
    }

    fun hideFab() {
        try {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_slide_down)
            // The FAB is hidden before its slide-down animation starts, and the spacer is removed
            // afterwards.
            binding.rateFAB.hide()
            binding.rateFAB.startAnimation(animation)
            updateCommentsList(false)
        } catch (e: IllegalStateException) {

        }
    }

    /**
     * Always resets the sheet to the rating content and leaves the behavior state to the caller,
     * which sets STATE_EXPANDED where needed.
     */
    fun showRateBottomSheet() {
        with(binding) {
            mainRateContentView.root.show()
            rateReactionView.root.hide()

            // For a closed ticket the accept panel is hidden, so only the rating content shows in
            // the sheet.
            if (viewModel.isTicketClosed()) {
                acceptTicketCompletionView.contentRoot.hide()
            }

            rateBottomSheet.slideUp()
        }
    }

    private fun hideRateViews() {
        // The callback is detached before the sheet hides, so the hiding is not reported to it.
        bottomSheetBehavior?.setBottomSheetCallback(null)
        binding.rateBottomSheet.hide()
        binding.rateFAB.hide()
    }

    /**
     * Only countDownTimer is cancelled here; rateTimer keeps running.
     */
    fun collapseBottomSheet() {
        countDownTimer?.cancel()
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    private fun setBottomSheetStateCallback() {
        // Every call attaches a new callback, which replaces any callback set before.
        bottomSheetBehavior?.setBottomSheetCallback(BottomSheetStateCallback(this, 3))
    }

    fun closeTicketAndGoBack() {
        if (!isNavigatedBack) {
            collapseBottomSheet()
            hideRateViews()
            // NO_POSITION is -1; any other position is sent back under the queue keys so the list
            // can update that row.
            if (args.position != RecyclerView.NO_POSITION) {
                setFragmentResult(
                    UPDATE_TICKET_QUEUE_POSITION_KEY,
                    bundleOf(
                        UPDATE_TICKET_QUEUE_ID_KEY to ticketUidArg,
                        UPDATE_TICKET_QUEUE_POSITION to args.position
                    )
                )
            }
            findNavController().popBackStack()
            (requireActivity() as NewMainActivity).showDefaultMode()
            // The flag is set after the pop, so any further back event does nothing.
            isNavigatedBack = true
        }
    }

    /** Cancels the rate timer held in countDownTimer, so only one runs, and starts one of this type. */
    private fun restartCountDownTimer(type: Int) {
        countDownTimer?.cancel()
        countDownTimer = RateCountDownTimer(this, type).start()
    }

    /**
     * The rate timers' end: the sheet opens expanded with the rating content.
     */
    fun startRateTimer() {
        // The sheet is expanded before its content is reset and slid up.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        showRateBottomSheet()
    }

    /**
     * Result keys read by the ticket list screen that receives the result from
     * closeTicketAndGoBack.
     */
    companion object {

        const val UPDATE_TICKET_QUEUE_ID_KEY = "ticket_list_id"
        const val UPDATE_TICKET_QUEUE_POSITION = "ticket_list_position"
        const val UPDATE_TICKET_QUEUE_POSITION_KEY = "update_ticket_list_by_id"
    }
}

/**
 * Runs both views through one pulse: the first view fades out while the second shrinks, then both
 * return after a pause.
 */
private inline fun pulseAnimation(
    currentRateReactionView: ImageView,
    newRateReactionView: ImageView,
    crossinline onComplete: () -> Unit
) {
    // Base step of 135 ms; every duration and delay below is a multiple or a half of it.
    val animationDuration = 135L
    val currentRateReactionViewDisappearAnimator = ObjectAnimator.ofFloat(currentRateReactionView, "alpha", 0f)
        .setDuration(animationDuration)
    // Long division gives 135 / 2 = 67 ms for the shrink to 0.8 scale on both axes.
    val newRateReactionViewDownOutAnimatorX = ObjectAnimator.ofFloat(newRateReactionView, "scaleX", 0.8f)
        .setDuration(animationDuration / 2)
    val newRateReactionViewDownOutAnimatorY = ObjectAnimator.ofFloat(newRateReactionView, "scaleY", 0.8f)
        .setDuration(animationDuration / 2)
    val currentRateReactionViewAppearAnimator = ObjectAnimator.ofFloat(currentRateReactionView, "alpha", 1f)
        .setDuration(animationDuration * 2)
    val newRateReactionViewUpInAnimatorX = ObjectAnimator.ofFloat(newRateReactionView, "scaleX", 1f)
        .setDuration(animationDuration * 2)
    val newRateReactionViewUpInAnimatorY = ObjectAnimator.ofFloat(newRateReactionView, "scaleY", 1f)
        .setDuration(animationDuration * 2)
    // The restore animators start at 270 ms and run for 270 ms, so the pulse ends at 540 ms; from
    // 135 to 270 ms the first view stays invisible and the second stays at 0.8.
    currentRateReactionViewAppearAnimator.startDelay = animationDuration * 2
    newRateReactionViewUpInAnimatorX.startDelay = animationDuration * 2
    newRateReactionViewUpInAnimatorY.startDelay = animationDuration * 2
    val rateUpPulseAnimator = AnimatorSet()
    // All six animators start together through with, so only the start delays order the phases.
    rateUpPulseAnimator.play(currentRateReactionViewDisappearAnimator)
        .with(newRateReactionViewDownOutAnimatorX)
        .with(newRateReactionViewDownOutAnimatorY)
        .with(currentRateReactionViewAppearAnimator)
        .with(newRateReactionViewUpInAnimatorX)
        .with(newRateReactionViewUpInAnimatorY)
    rateUpPulseAnimator.start()

    // onComplete runs right after start returns, so the caller's action overlaps the pulse instead
    // of waiting for it.
    onComplete()
}

// The layout's include ids name these bindings; the binding classes name them without "View".
private val ActivityTicketDetailBinding.acceptTicketCompletionView get() = acceptTicketCompletion
private val ActivityTicketDetailBinding.mainRateContentView get() = mainRateContent
private val ActivityTicketDetailBinding.rateReactionView get() = rateReaction
private val ActivityTicketDetailBinding.parentView get() = coordinatorRoot
private val ActivityTicketDetailBinding.ticketActionsView get() = activityLayoutContainer
private val ActivityTicketDetailBinding.ticketActionsPlaceholder get() = ticketFragmentContainer
/**
 * These PartRateBottomSheetBinding names are reached through mainRateContentView, and the
 * PartRateResultBinding names below through rateReactionView.
 */
private val PartRateBottomSheetBinding.closeRateViewButton get() = closeButton
private val PartRateBottomSheetBinding.emojiUp get() = emojiUpView
private val PartRateBottomSheetBinding.emoji get() = emojiView
private val PartRateResultBinding.rateTitle get() = titleView
private val PartRateResultBinding.rateSubTitle get() = subtitleView
private val PartRateResultBinding.timerView get() = progressBar
