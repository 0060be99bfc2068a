/*
 * Shows one meter and lets the resident enter readings, while the Moxy presenter holds the logic
 * and calls back through the CabinetEventListener methods. onViewCreated hides every optional
 * block, wires the input and buttons to the presenter, then asks it to load the meter. The
 * presenter's callbacks then show, fill or hide the blocks. A separate Koin view model handles
 * loading state, errors and the link to the marketplace. The recalibration dialog reports back
 * through CloseDialogWithActionListener: a ticket opens the ticket screen, and the marketplace
 * uses the service uid stored by onStatusChanged.
 */
package rentato.ru.residentcabinetandroid.view.main.meters

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.dialogs.BaseFragment
import app.events.CabinetEventListener
import app.events.MeterDetailEditorActionListener
import app.events.MeterDetailFocusRunnable
import app.events.MeterDetailFragmentArgs
import app.events.MeterDetailKeyListener
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.androidx.viewmodel.ext.android.viewModel
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus
import rentato.ru.residentcabinetandroid.databinding.ActivityMeterDetailBinding
import rentato.ru.residentcabinetandroid.di.MetersModules
import rentato.ru.residentcabinetandroid.formatValue
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.onSingleClick
import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailPresenter
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.meters.dialogs.CloseDialogWithActionListener
import rentato.ru.residentcabinetandroid.view.main.meters.dialogs.NewRecalibrationActionDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One meter: its last accepted reading per tariff, entering and sending new readings (checked by
 * the presenter), renaming the meter and its recalibration state with the follow-up actions.
 * The presenter drives the screen through [CabinetEventListener].
 */
class MeterDetailFragment : BaseFragment(listOf(MetersModules.meterDetailModule)), CabinetEventListener,
    CloseDialogWithActionListener {

    /**
     * Bound from the fragment's view, so it can only be used while that view exists.
     */
    val binding: ActivityMeterDetailBinding by viewBinding(ActivityMeterDetailBinding::bind)

    /**
     * The presenter gets the meter uid from the navigation arguments; requireArguments throws if
     * the screen was opened without them.
     */
    val presenter: MeterDetailPresenter by moxyPresenter {
        MeterDetailPresenter(MeterDetailFragmentArgs.fromBundle(requireArguments()).meterUid)
    }

    /**
     * Injected by Koin. It carries loading, error and marketplace events apart from the presenter.
     */
    private val viewModel: MeterDetailVM by viewModel()

    /**
     * True while the current tariff is the last one, so the action button sends the readings.
     */
    private var isLastPage = false

    /**
     * Set by onStatusChanged and read by onOpenMarketplace; it stays null until the status dialog
     * has been shown.
     */
    private var recalibrationServiceUid: String? = null

    /**
     * The layout that ActivityMeterDetailBinding binds to.
     */
    override fun getLayoutId(): Int = R.layout.activity_meter_detail

    /**
     * The lifecycle hooks of BaseFragment need no work here.
     */
    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    /**
     * The order matters: views are reset, listeners attached and observers registered before
     * loadMeter, so no early callback is lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The input opens only from the enter/edit buttons; the blocks below appear as the
            // presenter fills them.
            enterReadingView.isEnabled = false
            // Every optional block starts hidden. Each presenter callback shows only the blocks it
            // fills.
            listOf(overlayView, progressBar, actionButton, errorFieldView, warningMessageView, rateView,
                recalibrationCardView, autoMessageView, startEditButton, lastReadingsView, lastReadingsValueView,
                lastPeriodDateView, editMeterNameProgress).forEach { it.hide() }
            // The tooltip is kept in the layout but made transparent, and onEditingFinished makes
            // it transparent again.
            enterReadingTooltip.alpha = 0f
            // The presenter itself is the text watcher and, below, the tab listener, so each
            // keystroke and tab change reaches it directly.
            enterReadingView.addTextChangedListener(presenter)
            enterReadingView.setOnEditorActionListener(MeterDetailEditorActionListener(this@MeterDetailFragment))
            enterReadingView.setOnKeyListener(MeterDetailKeyListener(this@MeterDetailFragment))
            tariffImageContainer.addOnTabSelectedListener(presenter)

            arrowBackView.onSingleClick { handleBack() }
            // The focus runnable is posted to the root view, so it runs on a later turn of the
            // main loop instead of inside the click.
            showEnterStateButton.onSingleClick { root.post(MeterDetailFocusRunnable(binding, this@MeterDetailFragment)) }
            startEditButton.onSingleClick { root.post(MeterDetailFocusRunnable(binding, this@MeterDetailFragment)) }
            // The same button moves to the next tariff or sends all readings, depending on
            // isLastPage, which onPositionSelected sets.
            actionButton.onSingleClick {
                val text = enterReadingView.text.toString()
                if (isLastPage) presenter.doneWasPressed(text) else presenter.onNextPressed(text)
            }
            recalibrationCardView.onSingleClick { presenter.showRecalibration(false) }
            editMeterView.onSingleClick { showMeterMenu(it) }
        }

        // When the ticket flow reports a ticket created from meters, the result is passed on under
        // the detail key and this screen closes.
        setFragmentResultListener("create_ticket_from_meters") { _, _ ->
            setFragmentResult("create_ticket_from_meters_detail", bundleOf())
            findNavController().popBackStack()
        }

        // Only an explicit true shows the progress bar; false or null hides it.
        viewModel.loadingState.observe(viewLifecycleOwner, { loading ->
            if (loading == true) showLoading() else hideLoading()
        })
        // The cast needs NewMainActivity as host; any other activity throws ClassCastException.
        viewModel.openMarketPageEvent.observe(viewLifecycleOwner, { service ->
            (requireActivity() as NewMainActivity).navigateFromActivity(
                R.navigation.marketplace,
                bundleOf("market_service_uid" to service._uid)
            )
        })
        viewModel.notFoundEvent.observe(viewLifecycleOwner, {
            binding.root.showSnackbar(getString(R.string.error_text))
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, { throwable -> showError(throwable) })

        // The first load; onRetry repeats it after an error.
        presenter.loadMeter()
    }

    /**
     * Back leaves the edit mode first, if it is on; otherwise it closes the screen.
     */
    fun handleBack() {
        // A visible overlay marks the edit mode, so back ends editing instead of leaving the
        // screen.
        if (binding.overlayView.visibility == View.VISIBLE) {
            presenter.finishEditing()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun showMeterMenu(anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            inflate(R.menu.meter_detail_menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // The rename dialog is shown through the presenter's view state, which calls
                    // onMeterChosen here.
                    R.id.change_name -> presenter.viewState.onMeterChosen(
                        EditMeterNameDialog(presenter, presenter.meter.factoryNumber, presenter.meter.name)
                    )
                    R.id.verification -> presenter.showRecalibration(true)
                }
                // Returns false, so the click is not reported as consumed.
                false
            }
            show()
        }
    }

    // region CabinetEventListener

    override fun onBulkUpdate(
        firstNumber: Int,
        secondNumber: Int,
        firstText: String,
        secondText: String,
        thirdNumber: Int,
        items: MutableList<Any?>
    ) = with(binding) {
        // firstNumber and secondNumber are colour resource ids, resolved through ContextCompat.
        editMeterNameProgress.hide()
        backgroundView.setColorFilter(ContextCompat.getColor(requireContext(), firstNumber))
        screenTitleView.setTextColor(ContextCompat.getColor(requireContext(), secondNumber))
        screenTitleView.text = firstText
        meterSubtitleView.text = secondText
        // The tabs are rebuilt on every call, so tabs from an earlier update do not remain.
        tariffImageContainer.removeAllTabs()
        // Tabs carry the tags the presenter's tab listener reads; a single tariff needs no tabs.
        if (thirdNumber > 1) {
            // Tabs are added with false so none is selected while they are added; the presenter's
            // page is selected afterwards.
            items.forEachIndexed { index, name ->
                tariffImageContainer.addTab(
                    tariffImageContainer.newTab().setText(name.toString()).setTag(TAB_TAGS[index]),
                    false
                )
            }
            tariffImageContainer.getTabAt(presenter.currentPage)?.select()
            tariffImageContainer.show()
        } else {
            tariffImageContainer.hide()
        }
    }

    override fun onRecalibrationStatus(
        gvsFirstNoBelar: Int,
        gvsSecondNoBelar: Int,
        watch: String,
        lastRecalibrationStatus: RecalibrationStatus,
        lastRecalibrationStatusTranssmitted: Boolean
    ) = with(binding) {
        // Both numbers are resource ids: a drawable for the start of the message and a string for
        // its text.
        messageTextView.setCompoundDrawablesWithIntrinsicBounds(gvsFirstNoBelar, 0, 0, 0)
        messageTextView.text = getString(gvsSecondNoBelar)
        additionalMessageView.text = watch
        recalibrationCardView.show()
        // A meter that no longer takes readings offers no input.
        if (lastRecalibrationStatus == RecalibrationStatus.Block && !lastRecalibrationStatusTranssmitted) {
            showEnterStateButton.hide()
            startEditButton.hide()
        }
    }

    override fun onRefresh() {
        binding.errorFieldView.hide()
    }

    override fun onLogout() {
        findNavController().popBackStack()
    }

    override fun onWarning(text: String) {
        binding.editMeterNameProgress.hide()
        binding.root.showSnackbar(getString(R.string.meter_rename_error, text), isError = true)
    }

    override fun onDifferenceChanged(amount: Double, text: String) {
        binding.rateView.text = getString(R.string.meter_difference, formatValue(amount, true), text)
        binding.rateView.show()
    }

    override fun onCounterUpdated(text: String, counter: Int?) {
        binding.enterReadingView.setText(text)
        // The cursor is clamped to the text length: counter 5 in "123" puts it at 3, and a null
        // counter puts it at the end.
        binding.enterReadingView.setSelection(counter?.coerceAtMost(text.length) ?: text.length)
    }

    override fun onPositionSelected(position: Int) {
        // The presenter passes an IME action code. IME_ACTION_DONE marks the last tariff, and the
        // same code becomes the keyboard's action.
        isLastPage = position == EditorInfo.IME_ACTION_DONE
        binding.actionButton.text = getString(if (isLastPage) R.string.push else R.string.next)
        binding.enterReadingView.imeOptions = position
    }

    override fun onValidationError(text: String) {
        binding.errorFieldView.text = getString(R.string.meter_reading_too_low, text)
        binding.errorFieldView.show()
        // The action button stays disabled until onDataRefreshed enables it again.
        binding.actionButton.isEnabled = false
    }

    override fun onRecalibrated(number: Long?, date: Date?) {
        // The date is formatted with a Russian locale; a null date leaves an empty string.
        val sentAt = date?.let { SimpleDateFormat("d MMMM, HH:mm", Locale("ru")).format(it) } ?: ""
        binding.lastPeriodDateView.text = if (number == null) {
            getString(R.string.meter_reading_sent, sentAt)
        } else {
            // The free edit window counts down in whole minutes and seconds.
            val seconds = (number / 1000).coerceAtLeast(0)
            // number is in milliseconds, and negative values clamp to 0. For example, 125000 ms is
            // 125 s, shown as 2 minutes 5 seconds.
            getString(R.string.meter_reading_edit_left, sentAt, seconds / 60, seconds % 60)
        }
        binding.lastPeriodDateView.show()
    }

    override fun onReset() {
        binding.rateView.hide()
        binding.actionButton.isEnabled = false
    }

    /**
     * Shows the previous reading, the resident's last value with its units and a hint for the
     * input, and switches from the enter button to the edit button.
     */
    override fun onRangeChanged(firstValue: Double, label: String, secondValue: Double, thirdValue: Double) = with(binding) {
        countOldReadingView.text = formatValue(firstValue, true)
        unitsOldReadingView.text = label
        lastReadingsValueView.text = getString(R.string.meter_value_units, formatValue(secondValue, true), label)
        lastReadingsView.show()
        lastReadingsValueView.show()
        enterReadingView.hint = formatValue(thirdValue, true)
        oldValueView.show()
        showEnterStateButton.hide()
        startEditButton.show()
    }

    override fun onDataLoaded() {
        binding.warningMessageView.hide()
    }

    override fun onDataRefreshed() {
        binding.errorFieldView.hide()
        binding.actionButton.isEnabled = true
    }

    override fun onWarningShown() {
        binding.warningMessageView.text = getString(R.string.meter_reading_too_high)
        binding.warningMessageView.show()
    }

    override fun onLocationChanged() {
        binding.rateView.hide()
    }

    override fun onReadingsSent() {
        hideLoading()
        findNavController().popBackStack()
    }

    override fun onDetailsChanged(first: Double?, second: Double?, value: Double, text: String) = with(binding) {
        countOldReadingView.text = formatValue(value, true)
        unitsOldReadingView.text = text
        oldValueView.show()
        // The resident's own reading: the one waiting to be sent, else the one already sent.
        val own = second ?: first
        // Without either own reading, the resident's reading row is hidden.
        if (own != null) {
            lastReadingsValueView.text = getString(R.string.meter_value_units, formatValue(own, true), text)
            lastReadingsView.show()
            lastReadingsValueView.show()
        } else {
            lastReadingsView.hide()
            lastReadingsValueView.hide()
        }
        // The enter button shows only while input is still closed.
        if (enterReadingView.isEnabled.not()) showEnterStateButton.show()
    }

    override fun onStatusChanged(status: RecalibrationStatus, waterName: String, defecte: Boolean, unpaired: Boolean, code: String?) {
        // Stored so that onOpenMarketplace can use it if the dialog asks for the marketplace.
        recalibrationServiceUid = code
        // The dialog's fields are set before show, so it opens with this status. The waterName
        // argument goes into recalibrationDate.
        NewRecalibrationActionDialog().apply {
            recalibrationStatus = status
            recalibrationDate = waterName
            recalibrationAllowed = unpaired
            marketplaceLink = code
        }.show(childFragmentManager, NewRecalibrationActionDialog::class.java.simpleName)
    }

    override fun onMeterChosen(dialog: EditMeterNameDialog) {
        dialog.show(childFragmentManager, EditMeterNameDialog::class.java.simpleName)
    }

    override fun onEditingFinished() = with(binding) {
        // Returns the input area to the state that onViewCreated set up, and closes the keyboard.
        enterReadingView.text?.clear()
        enterReadingView.isEnabled = false
        overlayView.hide()
        enterReadingTooltip.alpha = 0f
        rateView.hide()
        errorFieldView.hide()
        warningMessageView.hide()
        actionButton.hide()
        hideKeyboard()
    }

    override fun onAmountChanged(value: Double, firstText: String, secondText: String, flag: Boolean) = with(binding) {
        // A common-house meter only shows its reading for the last period.
        countOldReadingView.text = formatValue(value, true)
        unitsOldReadingView.text = firstText
        lastPeriodDateView.text = getString(R.string.meter_last_period, secondText)
        oldValueView.show()
        lastPeriodDateView.show()
        autoMessageView.text = getString(R.string.meter_is_common_house)
        autoMessageView.show()
        // When flag is false, every way to enter readings is hidden.
        if (!flag) {
            showEnterStateButton.hide()
            startEditButton.hide()
            actionButton.hide()
        }
    }

    override fun onSaving() {
        binding.editMeterNameProgress.show()
    }

    override fun onPositionChanged(position: Int) {
        // Selects the presenter's tab and clears the input, so a value typed for one tariff does
        // not carry over to the next.
        binding.tariffImageContainer.getTabAt(position)?.select()
        binding.enterReadingView.text?.clear()
    }

    override fun onInputStarted() {
        binding.actionButton.show()
    }

    override fun onError() {
        hideLoading()
        binding.editMeterNameProgress.hide()
        // Also hides the rename progress, so a failed rename does not leave it running.
        binding.root.showSnackbar(getString(R.string.error_text), isError = true)
    }

    override fun onMeterRenamed(title: String?) {
        binding.editMeterNameProgress.hide()
    }

    override fun showLoading() {
        binding.progressBar.show()
    }

    override fun hideLoading() {
        binding.progressBar.hide()
    }

    override fun showMessage(message: String) {
        binding.root.showSnackbar(message)
    }

    override fun showError(throwable: Throwable) {
        hideLoading()
        // The snackbar's retry action calls onRetry, which loads the meter again.
        binding.root.showSnackbar(getString(R.string.error_text), { onRetry() }, getString(R.string.reply), isError = true)
    }

    override fun onRetry() {
        presenter.loadMeter()
    }

    // endregion

    // region CloseDialogWithActionListener

    override fun onCreateTicket(text: String) {
        // The text from the dialog is passed on as ticketUid, along with a fixed hint for
        // recalibration tickets.
        findNavController().navigate(
            R.id.action_meterDetailFragment_to_ticketCreateFragment,
            bundleOf("ticketUid" to text, "hintText" to getString(R.string.recalibration_ticket_hint))
        )
    }

    override fun onOpenMarketplace() {
        // Passes the uid stored by onStatusChanged, which may be null.
        viewModel.openMarketPage(recalibrationServiceUid)
    }

    // endregion

    companion object {
        /**
         * Tags by tab position, read by the presenter's tab listener. onBulkUpdate takes one per
         * tariff by index.
         */
        private val TAB_TAGS = arrayOf("first", "second", "third")
    }
}
