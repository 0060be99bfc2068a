/*
 * Shows the resident's meter list screen and switches it between the list, an empty state, an
 * error layout and a "done" container. Each LiveData observer registered in onViewCreated updates
 * one part of the layout. refreshMeters checks the network before asking MeterListVM to load the
 * account. The load result arrives through detailAccountReady, which refills the adapter and
 * rebuilds the header. NewMainActivity is cast from requireActivity throughout, so the fragment
 * works only inside that activity. The storiesOpened flag and meterTransition's duration are
 * shared between the observers and the posted delays.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.navigateTo
import rentato.ru.residentcabinetandroid.onBackPressed
import rentato.ru.residentcabinetandroid.onSingleClick
import rentato.ru.residentcabinetandroid.toastWithAction
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.PushUrlController
import rentato.ru.residentcabinetandroid.di.MetersModules
import rentato.ru.residentcabinetandroid.presenter.meters.MetersAppBarBehavior
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import rentato.ru.residentcabinetandroid.databinding.FragmentMetersBinding
import app.dialogs.BaseFragment
import app.generated.DateFormatter
import java.util.Calendar
import app.meters.MeterStateComparator
import app.meters.ui.DividerItemDecoration
import app.meters.ui.MainNavigationRunnable
import app.meters.ui.MeterDoneTransition
import app.meters.ui.MeterViewHolder
import androidx.fragment.app.setFragmentResultListener
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject

class MeterListFragment : BaseFragment(listOf(MetersModules.metersModule)) {

    private val binding: FragmentMetersBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: MeterListVM by inject()

    /**
     * Set once the stories screen returns a result. After that, toastEvent keeps the tutorial
     * block hidden for the rest of this fragment instance.
     */
    private var storiesOpened : Boolean = false

    /**
     * Built with onMeterClick as its click callback. Its items list is cleared and refilled on
     * every detailAccountReady emission.
     */
    private val adapter : MetersListAdapter = MetersListAdapter(::onMeterClick)

    /**
     * Its 350 ms duration also sets the two posted delays: 350 ms before the done transition in
     * snackbarEvent, and 4 × 350 = 1400 ms before the navigation runnable in retryEvent.
     */
    @JvmField val meterTransition: TransitionSet = AutoTransition().apply { duration = 350 }

    override fun onResume() {
        super.onResume()
        // The push flag is reset straight after the reload. This way a later resume without a new
        // push does not reload again.
        if (PushUrlController.hasMetersPush){
            viewModel.loadDetailAccount(false)
            refreshMeters(false)
            PushUrlController.setUpdateMeters(false)
        }
        // Runs on every resume, so the done container reappears whenever the view model still
        // reports hasNextPage.
        showAllFilledState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as NewMainActivity).apply {
            applyFullscreenLayout(false)
            selectTab(R.id.readingsMenu)
            showDefaultMode()
        }

        // Result keys are plain strings that must match the keys used by the fragments sending the
        // results. A mismatch silently drops the callback.
        setFragmentResultListener(
                "create_ticket_from_meters_detail"
        ) { _, _ ->
            (requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.ticket)
        }

        setFragmentResultListener(
            "meter_stories"
        ) { _, _ ->
            storiesOpened = true
            binding.metersTutorialBlock.root.hide()
        }

        (binding.metersAppBar.layoutParams as CoordinatorLayout.LayoutParams).behavior = MetersAppBarBehavior(
            binding.metersAppBar,
            binding.metersRecycler
        )

        with(binding.metersRecycler) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@MeterListFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext()))
        }
        // Hides the done container with INVISIBLE rather than GONE, so it keeps its layout space.
        // The interactor is told the modal window is closed, which mirrors showAllFilledState
        // setting it to true.
        binding.metersDoneButton.onSingleClick{
            hideKeyboard()
            binding.metersDoneContainer.visibility = View.INVISIBLE
            binding.metersRecycler.visibility = View.VISIBLE
            binding.metersRecyclerHeader.root.visibility = View.VISIBLE
            viewModel.metersInteractor.setMeterModalWindowState(false)
        }

        binding.metersTutorialBlock.root.onSingleClick {
            findNavController().navigateTo(R.id.meterListFragment,
                        R.id.action_meterListFragment_to_meterStoriesFragment)
        }
        // The same back handler, which opens the dashboard, is registered here and again in
        // showAllFilledState and setRootFocus.
        requireView().onBackPressed { openDashboard() }

        // A null loading value is treated as false. The swipe spinner is only turned off once
        // loading ends, so the pull-to-refresh spinner stays visible for the whole load.
        viewModel.loadingState.observe(viewLifecycleOwner,  { loading ->

            binding.metersProgress.visibility = if(loading == true) View.VISIBLE else View.GONE

            (requireActivity() as NewMainActivity).setLoading(loading == true)

            if (loading != true) {
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        })

        // When the list is empty, the tutorial, recalibration and header blocks are hidden and the
        // recycler is set to GONE. Otherwise only the empty container is hidden, and the
        // visibility of the other views is left to the remaining observers.
        viewModel.emptyState.observe(viewLifecycleOwner,  { empty ->

            if (empty){
                binding.metersEmptyImage.setImageResource(R.drawable.illustration_emptyscreen_readings)
                binding.metersEmptyTitleText.text       = getString(R.string.emptyMeterTitleView)
                binding.metersEmptySubtitleText.text    = getString(R.string.emptyMeterSubtitleView)

                binding.metersTutorialBlock.root.hide()
                binding.metersRecalibrationBlock.root.hide()
                binding.metersRecyclerHeader.root.hide()

                binding.metersRecycler.gone()

                binding.metersEmptyContainer.visible()
            }else{
                binding.metersEmptyContainer.hide()
            }
        })

        // The event is a pair. When the first value is false, the second must be a non-null
        // message, because of the !!, and the toast offers a forced reload. When it is true, an
        // authorization message offers navigation to login.
        viewModel.accountRequiredEvent.observe(viewLifecycleOwner,  { value ->

            if (!value.first){
                binding.root.toastWithAction(
                        message = value.second!!,
                        actionText =  getString(R.string.reply),
                        action =  { refreshMeters(true) }
                )

            }else{
                binding.root.toastWithAction(
                        getString(R.string.anuthorized_error),
                        { (requireActivity() as NewMainActivity).navigateToLogin() },
                        getString(R.string.snackbar_action),
                        true,
                        false
                )
            }
        })

        viewModel.detailAccountReady.observe(viewLifecycleOwner,  { state ->

            showAllFilledState()
            // The list is fully replaced and then fully rebound with notifyDataSetChanged. Sorting
            // is skipped when there are zero or one items.
            adapter.items.clear()
            adapter.items.addAll(state.meters)
            if (adapter.items.size > 1)
                adapter.items.sortWith(MeterStateComparator(0))

            adapter.notifyDataSetChanged()

            // Wraps the header view in a MeterViewHolder to reuse its title and subtitle views.
            // The header text comes from state.isFilled and lastReadingDate, not from any list
            // item.
            MeterViewHolder(binding.metersRecyclerHeader.root).apply {
                val subtitle = subtitleView
                val title = titleView

                if (!state.isFilled) {
                    with(state.lastReadingDate) {
                        // With no recorded reading date, the header falls back to the holder's own
                        // bind().
                        if (this == null) {
                            bind()
                        } else {
                            val currentMonth  = Calendar.getInstance()[Calendar.YEAR] * 12 + DateFormatter.currentMonth()
                            // A reading dated day 20 or later counts for its own month. An earlier
                            // reading is moved one month forward. For example, day 25 of month
                            // index 2 gives Y*12+2, while day 5 of month index 2 gives Y*12+3.
                            // Calendar.add carries December into the next year, so the index keeps
                            // increasing.
                            val recordedMonth = DateFormatter.parseCalendarOrNow(this).let { calendar ->
                                if (calendar[Calendar.DAY_OF_MONTH] >= 20)
                                    calendar[Calendar.YEAR] * 12 + calendar[Calendar.MONTH]
                                else {
                                    calendar.add(Calendar.MONTH, 1)
                                    calendar[Calendar.YEAR] * 12 + calendar[Calendar.MONTH]
                                }
                            }

                            // A gap of more than one month index means the last reading is too old
                            // for the "was filled" wording, so the default bind() is used instead.
                            if (currentMonth - recordedMonth > 1) {
                                bind()
                            } else {
                                title.text      = formatText(
                                    R.string.meter_was_filled,
                                    DateFormatter.formatRelativeDate(this, false, true)
                                )

                                subtitle.text   = formatText(
                                    R.string.meter_was_filled_subtitle,
                                    settings.getFinalReadingDay()
                                )
                            }
                        }
                    }
                } else {
                    title.text = formatText(R.string.change_meter_value_title_dashboard)
                    subtitle.text = ""
                }
            }

            // Brings the refilled list back to its first item, which drops any scroll position
            // left from the previous data.
            binding.metersRecycler.scrollToPosition(0)
        })

        viewModel.balanceState.observe(viewLifecycleOwner,  { isVisible ->
            if (isVisible){
                binding.metersRecalibrationBlock.root.visible()
            }else{
                binding.metersRecalibrationBlock.root.hide()
            }
        })

        // The view model's value shows or hides the tutorial block, but once the stories have been
        // opened the block is hidden regardless.
        viewModel.toastEvent.observe(viewLifecycleOwner,  { isVisible ->
            if (isVisible){
                binding.metersTutorialBlock.root.visible()
            }else{
                binding.metersTutorialBlock.root.hide()
            }

            if (storiesOpened){
                binding.metersTutorialBlock.root.hide()
            }

        })

        viewModel.refreshEvent.observe(viewLifecycleOwner,  { state ->
            val text = if(state.isExpired) getString(R.string.recalibrationAlarm) else getString(R.string.recalibrationReminding)
            // The template depends on isExpired and receives resValue and date as its two format
            // arguments, in that order.
            binding.metersRecalibrationBlock.recalibrationText.text =
                String.format(text,
                    state.resValue,
                    state.date
                )

        })

        // Reverses the done state: the list and header become visible again and the done container
        // becomes INVISIBLE.
        viewModel.navigationEvent.observe(viewLifecycleOwner,  { _ ->

            binding.metersRecyclerHeader.root.visibility = View.VISIBLE
            binding.metersRecycler.visibility  = View.VISIBLE

            binding.metersDoneContainer.visibility= View.INVISIBLE

            setRootFocus()
        })

        viewModel.retryEvent.observe(viewLifecycleOwner,  { state ->
            if (state) {
                // A true value schedules MainNavigationRunnable after 1400 ms. A false value asks
                // the activity for an in-app review.
                Handler().postDelayed(MainNavigationRunnable(this), meterTransition.duration * 4)
            } else {
                (requireActivity() as NewMainActivity).requestInAppReview()
            }
        })

        // switchToDone hides the header, list and recalibration block and then shows the done
        // container. A true state delays it behind MeterDoneTransition by one transition duration.
        // A false state applies it immediately.
        viewModel.snackbarEvent.observe(viewLifecycleOwner,  { state ->

            val switchToDone = {
                binding.metersRecyclerHeader.root.visibility = View.INVISIBLE
                binding.metersRecycler.visibility = View.GONE
                binding.metersRecalibrationBlock.root.visibility = View.GONE
                binding.metersDoneContainer.visibility= View.VISIBLE
            }

            if (state){
                Handler().postDelayed(MeterDoneTransition(binding, this, switchToDone), meterTransition.duration)
            }else{
                switchToDone()
            }
        })

        viewModel.progressState.observe(viewLifecycleOwner,  { error ->
           showDetailError(error == true)
        })

        // Initial load without forcing a refresh. On no network, it shows the error layout
        // instead.
        refreshMeters()

        setRootFocus()

        // Pull-to-refresh always forces a refresh. The spinner is cleared later by the
        // loadingState observer.
        binding.swipeRefresh.listener = {
            refreshMeters(true)
        }
    }

    override fun onInitialize() {

    }

    /**
     * Resets the four optional blocks to GONE, so that each observer can show again only what the
     * reloaded data calls for.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        binding.metersEmptyContainer.visibility = View.GONE
        binding.metersRecalibrationBlock.root.visibility = View.GONE
        binding.metersTutorialBlock.root.visibility = View.GONE
        binding.metersDoneContainer.visibility = View.GONE

        refreshMeters()

        (requireActivity() as NewMainActivity).apply {
            applyFullscreenLayout(false)
            showDefaultMode()
        }
    }

    override fun onTeardown() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_meters

    private fun onMeterClick(model: MeterUiModel) {
        findNavController().navigateTo(R.id.meterListFragment,
                        R.id.action_meterListFragment_to_meterDetailFragment,
                        bundleOf("meterUid" to model.uid))
    }

    /**
     * On API 23 and above the check uses activeNetwork. Older versions use activeNetworkInfo. A
     * non-null network counts as connected even if it has no internet access. It returns true only
     * when a load was requested.
     */
    private fun refreshMeters(refresh : Boolean = false) : Boolean{
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected : Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork != null
        } else {
            connectivityManager.activeNetworkInfo != null
        }
        return if (isConnected) {
            viewModel.loadDetailAccount(refresh)
            true
        } else {
            showDetailError(true)
            false
        }
    }

    /**
     * When hasNextPage is true, the interactor's modal state is set and the list and header are
     * swapped for the done container. beginDelayedTransition animates only the changes made after
     * it, which here is just the done container becoming visible.
     */
    private fun showAllFilledState() {

        if(viewModel.hasNextPage)
            viewModel.metersInteractor.setMeterModalWindowState(true)

        if(viewModel.hasNextPage) {
            binding.metersRecycler.visibility = View.GONE
            binding.metersRecyclerHeader.root.visibility = View.GONE
            TransitionManager.beginDelayedTransition(binding.coordinatorLayout)
            binding.metersDoneContainer.visibility = View.VISIBLE

            requireView().onBackPressed { openDashboard() }
        }
    }

    /**
     * The retry callback is reinstalled on every call and forces a refresh. That refresh passes
     * through refreshMeters, so it can show this error again when there is no connection.
     */
    private fun showDetailError(error: Boolean) {
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        binding.errorLayout.configure {
            refreshMeters(true)
        }
    }

    /**
     * Only registers the back handler again. The view's focus is not changed here.
     */
    private fun setRootFocus() {
        requireView().onBackPressed { openDashboard() }
    }

    /**
     * Leaves the meters screen by having the activity navigate to the dashboard graph.
     */
    private fun openDashboard() {
        (requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.dashboard)
    }

}
