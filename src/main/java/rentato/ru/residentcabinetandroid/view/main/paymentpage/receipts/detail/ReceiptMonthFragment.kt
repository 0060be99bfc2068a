/*
 * Shows one month's receipt: it loads the receipt through the view model, tints the header by
 * season, lists the receipt's lines in a RecyclerView and turns payment choices into navigation or
 * dialogs. onViewCreated links each view-model event to a reaction on screen and then calls
 * loadReceipt with the period from the navigation arguments. Each receiptEvent goes to
 * bindReceipt, which builds a new adapter. Answers from dialogs come back through onPositiveClick,
 * onNegativeClick and onDialogDismiss, which tell the dialogs apart by the tag each was shown
 * with. onResume reloads and rebinds the receipt after a payment is flagged as successful, then
 * clears that flag.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat.from as j0_2
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.databinding.ActivityReceiptMonthBinding
import rentato.ru.residentcabinetandroid.di.PaymentModules
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.setOnBackPressedListener
import rentato.ru.residentcabinetandroid.showClickable
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.InsuranceInfoDialog
import rentato.ru.residentcabinetandroid.view.main.paymoweb.SumDialog

import insurance.InsuranceCallback as InsuranceListener

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import app.payment2.GooglePayPresenter
import app.payment2.GooglePayView
import app.payment2.PaymentPresenter
import app.payment2.PaymentView
import app.payment2.PaymentCallbackAdapter
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import org.koin.android.ext.android.inject
import app.payment.PayMOCallback as SumDialogCallback
import payments.PaymentCallback as SumDialogHost

import android.transition.TransitionManager as y_2

import rentato.ru.residentcabinetandroid.view.InfoDialog
import rentato.ru.residentcabinetandroid.view.InfoDialog.Callback as InfoDialogListener

import java.util.Calendar
import java.util.Locale

import app.dialogs.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import rentato.ru.residentcabinetandroid.view.main.paymentpage.currentAccount
import rentato.ru.residentcabinetandroid.view.main.paymentpage.detailAccount
import rentato.ru.residentcabinetandroid.view.main.paymentpage.insurance

import androidx.lifecycle.Observer as FunctionObserver
import app.data.ReceiptActionsCallback as ReceiptAdapterListener
import app.data.ReceiptMonthFragmentArgs

import app.generated.DateFormatter
import app.generated.AnalyticsReporter

import io.reactivex.disposables.Disposable as b_2

/**
 * The fragment implements the adapter, InfoDialog, SumDialog host, insurance and payment-view
 * callbacks, so all of them report back to this one screen. The receipt-month Koin module list is
 * passed to BaseFragment.
 */
class ReceiptMonthFragment : BaseFragment(listOf(PaymentModules.receiptMonthModule)), InfoDialogListener, ReceiptAdapterListener, PaymentView, SumDialogHost, InsuranceListener, GooglePayView {

    /**
     * Created lazily on first use, with this fragment as the view and the child fragment manager,
     * so any dialogs it shows belong to this screen.
     */
    val paymentPresenter by lazy { PaymentPresenter(this, childFragmentManager) }
    /**
     * Assigned in onViewCreated. onGooglePayClick and onActivityResult read it, so neither may run
     * before the view has been created.
     */
    private lateinit var googlePayPresenter: GooglePayPresenter
    private val disposables by lazy { ArrayList<b_2>() }
    private val viewModel: ReceiptMonthVM by viewModel()
    /**
     * Binds the view already inflated from getLayoutId's layout (CreateMethod.BIND) rather than
     * inflating a new one.
     */
    private val binding: ActivityReceiptMonthBinding by viewBinding(CreateMethod.BIND)

    // Используется для работы со списком.
    var receiptModel: ReceiptModel? = null
    /**
     * Replaced on each bindReceipt and set to null in onResume before a reload. While it is null,
     * the insurance observer, scrollToLastItem and onPaymentSuccess do nothing.
     */
    private var adapter: TurnoverListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onInitialize() {

    }

    override fun onRestoreState(savedInstanceState: Bundle?) {

    }

    override fun onTeardown() {

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Opens the Google Pay sheet for the amount. After the sheet returns, onActivityResult pays
     * googlePayPresenter.amount. The email argument is not passed on.
     */
    fun onGooglePayClick(amount: Double, email: String) {
        googlePayPresenter.showGooglePay(amount, null)
    }

    /**
     * A card chosen in the Google Pay sheet (request 9854) goes on to the payment page with the
     * amount the sheet was opened for. Other results go on to the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 9854 is the Google Pay request code
        if (resultCode == Activity.RESULT_OK && requestCode == 9854 && data != null) {
            // The sum comes from the presenter, not from the result intent, and no service code
            // goes with it.
            payDebt(googlePayPresenter.amount, null)
        }
        // The base class receives every result, including one already handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_receipt_month
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        googlePayPresenter = GooglePayPresenter(requireActivity(), this)
        // For a current receipt, closing records insuranceShown as the opposite of
        // insuranceEnabled before going up. For example, insuranceEnabled false gives
        // insuranceShown true. A historical receipt is left as it is.
        binding.closeView.showClickable {
            receiptModel?.let { receipt ->
                if (receipt.isActual) {
                    receipt.insuranceShown = !receipt.insuranceEnabled
                }
            }

            findNavController().navigateUp()
        }

        // Asks the view model to generate the receipt document. The screen reacts only through the
        // pending, URL and error events observed below.
        binding.shareView.showClickable {
            viewModel.generateReceipt()
        }

        // A failure without a throwable gives the generic snackbar, whose retry generates the
        // receipt again.
        viewModel.receiptFailureEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                showError(null)
            }
        )

        // Shows the insurance dialog tagged "InsuranceDialog", naming the period in the
        // prepositional case. OK switches insurance off in onPositiveClick, while cancel or
        // dismiss switches it back on.
        viewModel.placeholderEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                InfoDialog.newTextInstance(
                    getString(R.string.insuranceDialogTitle),
                    getString(
                        R.string.insuranceDialogSubtitle,
                        DateFormatter.period(getPeriod(), WordCaseEnum.PREPOSITIONAL)
                    ),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                ).show(childFragmentManager, "InsuranceDialog")
            }
        )

        viewModel.receiptEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                bindReceipt(it)
            }
        )

        // Both branches animate the change inside contentLayout, so the progress bar and the share
        // button swap places smoothly.
        viewModel.loadingEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                if (it) {
                    y_2.beginDelayedTransition(binding.contentLayout, null)
                    binding.shareView.gone()
                    binding.progressBar.visible()
                } else {
                    y_2.beginDelayedTransition(binding.contentLayout, null)
                    binding.shareView.visible()
                    binding.progressBar.gone()
                }
            }
        )

        // Redraws the last two rows and then the whole list. For example, with 7 items, rows 5 and
        // 6 are marked changed before notifyDataSetChanged.
        viewModel.insuranceChangedEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                adapter?.let { c ->
                    val size = c.itemCount - 2
                    c.notifyItemRangeChanged(size, 2)
                    c.notifyDataSetChanged()
                    Log.d("INSURANCE_EVENT", "updateInsuranceView true it-> $size")
                } ?: Log.d("INSURANCE_EVENT", "updateInsuranceView false")
            }
        )

        // The info dialog is tagged "InfoDialog". onPositiveClick has no branch for that tag, so
        // accepting only closes it.
        viewModel.pendingNotifiedEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                InfoDialog.newInstance(
                    requireContext(),
                    titleStringRes = R.string.generateReceiptTitle,
                    subtitleStringRes = R.string.generateReceiptSubtitle,
                    acceptStringRes = R.string.close,
                    cancelStringRes = 0
                ).show(childFragmentManager, "InfoDialog")
            }
        )

        // Tagged "WarningDialog"; its accept button opens the app's notification settings in
        // onPositiveClick.
        viewModel.pendingUnnotifiedEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                InfoDialog.newInstance(
                    requireContext(),
                    titleStringRes = R.string.generateReceiptTitle,
                    subtitleStringRes = R.string.recieptWarningGenerateTitle,
                    acceptStringRes = R.string.openSettings,
                    cancelStringRes = R.string.close
                ).show(childFragmentManager, "WarningDialog")
            }
        )

        // Opens the generated receipt's URL in whatever app handles ACTION_VIEW for it.
        viewModel.receiptUrlEvent.observe(
            viewLifecycleOwner,
            FunctionObserver {
                requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        )

        viewModel.errorState.observe(
            viewLifecycleOwner,
            FunctionObserver {
                showError(it)
            }
        )

        // A prepay account gets a fixed title. Otherwise the title argument is shown with its
        // first letter uppercased under Locale.ROOT; for example, "квитанция" becomes "Квитанция",
        // and the rest is left unchanged.
        binding.titleView.text = if (userInteractor.currentAccount?.accountIsReserved == true) {
            getString(R.string.pay_prepay_account)
        } else {
            with(ReceiptMonthFragmentArgs.fromBundle(requireArguments()).title) {
                replaceFirstChar {
                    if (it.isLowerCase()) {
                        it.titlecase(Locale.ROOT)
                    } else {
                        it.toString()
                    }
                }
            }
        }

        // Back from this view goes up the navigation graph, just as the close button does.
        binding.root.setOnBackPressedListener {
            findNavController().navigateUp()
        }

        // loadReceipt is given the period argument and a NotificationManagerCompat for this
        // context (j0_2 is NotificationManagerCompat.from).
        with(viewModel) {
            // Hide the share button for a prepay account
            binding.shareView.isVisible = userInteractor.currentAccount?.accountIsReserved != true
            loadReceipt(getPeriod(), j0_2(requireContext()))
        }
    }

    /**
     * Opens the paid-form dialog. The sum travels as a Float under "summ", so a Double sum loses
     * precision beyond Float's range of digits.
     */
    fun openPaidForm(amount: Double, insuranceServiceCode: String?) {
        navigate(
            navController = findNavController(),
            currentDestinationId = R.id.receiptMonthFragment,
            targetDestinationId = R.id.action_receiptMonthFragment_to_newPaidFormDialog,
            bundle = bundleOf("summ" to amount.toFloat(), "insuranceServiceCode" to insuranceServiceCode)
        )
    }

    /**
     * Reads the navigation arguments each time. requireArguments throws if the fragment was
     * created without any.
     */
    private fun getPeriod(): String {
        return ReceiptMonthFragmentArgs.fromBundle(requireArguments()).period
    }

    override fun updateInsurance(insuranceShown: Boolean) {
        viewModel.updateInsurance(insuranceShown)
    }

    override fun onInfoClick() {

    }

    /**
     * Does nothing unless the insurance interactor holds an insurance.
     */
    fun showInsuranceInfo() {
        if (insuranceInteractor.insurance != null) {
            InsuranceInfoDialog().show(childFragmentManager, "InsurerDialog")
        }
    }

    /**
     * Goes to the pay-MO page marked as coming from a detail receipt and not from the main screen,
     * with the sum as a Float.
     */
    fun payDebt(amount: Double, insuranceServiceCode: String?) {
        navigate(
            navController = findNavController(),
            currentDestinationId = R.id.receiptMonthFragment,
            targetDestinationId = R.id.action_receiptMonthFragment_to_payMOFragment,
            bundle = bundleOf(
                "isDetailReceipt" to true,
                "summ" to amount.toFloat(),
                "fromMainScreen" to false,
                "insuranceServiceCode" to insuranceServiceCode
            )
        )
    }

    /**
     * Builds the same destination and bundle as payDebt. The two differ only in the name their
     * callers use.
     */
    fun payReceipt(amount: Double, insuranceServiceCode: String?) {
        navigate(
            navController = findNavController(),
            currentDestinationId = R.id.receiptMonthFragment,
            targetDestinationId = R.id.action_receiptMonthFragment_to_payMOFragment,
            bundle = bundleOf(
                "isDetailReceipt" to true,
                "summ" to amount.toFloat(),
                "fromMainScreen" to false,
                "insuranceServiceCode" to insuranceServiceCode
            )
        )
    }

    /**
     * Подставляет данные на экран.
     */
    private fun bindReceipt(receipt: ReceiptModel) {
        // Kept so that the close button can update the insurance flags of the receipt on screen.
        receiptModel = receipt

        // The period argument parsed to a calendar, or the current time if it cannot be parsed.
        val now = DateFormatter.parseCalendarOrNow(getPeriod())
        binding.apply {
            // Each bind of a historical (non-actual) receipt reports an analytics event, so
            // rebinding after a payment reports it again.
            if(!receipt.isActual) {
                AnalyticsReporter.instance.reportEvent(
                    "Раскрыта историческая квитанция",
                    null
                )
            }

            // Calendar.MONTH counts from 0, so adding 1 gives 1..12; for example, Calendar's 2
            // becomes month 3.
            val month = (now.get(Calendar.MONTH) + 1) ?: DateFormatter.currentMonth()
            // Seasons by month: 3–5 spring, 6–8 summer, 9–11 autumn, and anything else (12, 1, 2)
            // winter. The colour multiplies over the header image.
            when(month) {
                in 3..5 -> actionBarBackgroundImageView.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.springColor
                    ), PorterDuff.Mode.MULTIPLY)
                in 6..8 -> actionBarBackgroundImageView.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.summerColor
                    ), PorterDuff.Mode.MULTIPLY)
                in 9..11 -> actionBarBackgroundImageView.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.autumnColor
                    ), PorterDuff.Mode.MULTIPLY)
                else -> actionBarBackgroundImageView.setColorFilter(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.winterColor), PorterDuff.Mode.MULTIPLY)
            }

            // The bar takes the same season colour as a plain background.
            bar.setBackgroundColor(
                when(month) {
                    in 3..5 -> androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.springColor
                    )
                    in 6..8 -> androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.summerColor
                    )
                    in 9..11 -> androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.autumnColor
                    )
                    else -> androidx.core.content.ContextCompat.getColor(requireContext(), R.color.winterColor)
                }
            )

            val recyclerList = viewModel.prepareAdapterData(receipt)

            // Each bind drops the old adapter and layout manager. This fragment is passed for both
            // constructor parameters.
            adapter = TurnoverListAdapter(this@ReceiptMonthFragment, this@ReceiptMonthFragment)
            layoutManager = LinearLayoutManager(requireContext())
            adapter?.let { c ->
                val items = c.items
                items.clear()
                items.addAll(recyclerList)

                // Every item that carries a receipt overwrites c.receipt, so the adapter ends up
                // holding the last such receipt in the list.
                recyclerList.forEach { item ->
                    item.receipt?.let {
                        c.receipt = it
                        Log.d("INSURANCE_EVENT", "setData debt -> ${it.debt}")
                    }
                }
                c.notifyDataSetChanged()
            }
            // The layout manager and adapter are attached only after the items are in place.
            turnoverRecycleView.layoutManager = layoutManager
            turnoverRecycleView.adapter = adapter
        }
    }

    /**
     * Scrolls the last row to the top of the list. For example, with 10 items, position 9 is
     * placed at offset 0.
     */
    fun scrollToLastItem() {
        adapter?.let { adapter ->
            val lastPosition = adapter.itemCount - 1
            layoutManager?.scrollToPositionWithOffset(lastPosition, 0)
            binding.turnoverRecycleView.post {
                layoutManager?.findViewByPosition(lastPosition)
            }
        }
    }

    /**
     * A null throwable and any error other than Unauthorized or InternalServerError both show the
     * generic snackbar with a retry that generates the receipt. Unauthorized offers logout through
     * NewMainActivity instead.
     */
    private fun showError(throwable: Throwable?) {
        throwable?.apply {
            when(toHttpErrorEnum()) {
                HttpErrorEnum.Unauthorized -> showSnackbar(
                    view = binding.parentView,
                    stringText = getString(R.string.anuthorized_error),
                    action = {
                        (requireActivity() as NewMainActivity).logout()
                    },
                    stringAction = getString(R.string.snackbar_action),
                    isDissmissWhenClicked = true
                )
                HttpErrorEnum.InternalServerError -> showSnackbar(
                    view = binding.parentView,
                    stringText = getString(R.string.internal_server_error),
                    action = {
                        viewModel.generateReceipt()
                    },
                    stringAction = getString(R.string.reply)
                )
                else -> {
                    showSnackbar(
                        view = binding.parentView,
                        stringText = getString(R.string.something_went_wrong),
                        action = {
                            viewModel.generateReceipt()
                        },
                        stringAction = getString(R.string.reply)
                    )
                }
            }
        } ?: run {
            showSnackbar(
                view = binding.parentView,
                stringText = getString(R.string.something_went_wrong),
                action = {
                    viewModel.generateReceipt()
                },
                stringAction = getString(R.string.reply)
            )
        }
    }

    /**
     * Walks a copy of the list and disposes each subscription held before the view is torn down.
     */
    override fun onDestroyView() {
        disposables.toList().forEach {
            it.dispose()
        }
        super.onDestroyView()
    }

    /**
     * Redraws the current rows without reloading the receipt.
     */
    fun onPaymentSuccess() {
        Log.d("INSURANCE_EVENT", "month payment paymentSuccess")
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each resume puts the host activity back into its default mode and delays the status-bar
     * change. A reload happens only when the payment flag is set.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).apply {
            showDefaultMode()
            applyStatusBarDelayed(false)
        }
        if (paymentStatus.isSuccessPayment()) {
            Log.d("INSURANCE_EVENT", "month payment true")
            // Clearing the adapter stops the insurance observer from touching the old rows until
            // bindReceipt builds new ones from viewModel.receipt.
            adapter = null
            viewModel.loadReceipt(getPeriod(), j0_2(requireContext()))
            viewModel.receipt?.let {
                bindReceipt(it)

                Log.d("INSURANCE_EVENT", "month payment debt -> ${it.debt}")
                // This log reads the first receipt, so it prints null rather than throwing when the
                // list is empty or absent.
                Log.d("INSURANCE_EVENT", "month payment detail debt -> ${userInteractor.detailAccount?.receipts?.getOrNull(0)?.debt}")
            }
            // The flag is cleared so that the next resume does not reload again.
            paymentStatus.setPaymentSuccess(false)
        } else Log.d("INSURANCE_EVENT", "month payment false")
    }

    /**
     * Besides Settings.ACTION_APP_NOTIFICATION_SETTINGS with the standard package extra, the
     * intent also carries the "app_package" and "app_uid" extras. The return keeps the warning tag
     * out of the insurance branch.
     */
    override fun onPositiveClick(dialogTag: String?) {
        if (dialogTag == "WarningDialog") {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
            startActivity(intent)
            return
        }
        if (dialogTag == "InsuranceDialog") {
            // Accepting the insurance dialog turns insurance off on the view model's receipt.
            // Setting insuranceChangedEvent directly makes the observer above redraw the rows.
            viewModel.receipt?.let {
                it.insuranceEnabled = false
            }
            viewModel.insuranceChangedEvent.setValue(true)
        }
    }

    /**
     * Declining the insurance dialog hands the choice back to the view model's enableInsurance.
     */
    override fun onNegativeClick(dialogTag: String?) {
        if (dialogTag == "InsuranceDialog") {
            viewModel.enableInsurance()
        }
    }

    /**
     * Dismissing the insurance dialog is treated the same as declining it.
     */
    override fun onDialogDismiss(dialogTag: String?) {
        if (dialogTag == "InsuranceDialog") {
            viewModel.enableInsurance()
        }
    }

    /**
     * The SumDialog reports back through the given callback and receives the service code under
     * ":key_insuarence_service_code" in its arguments.
     */
    fun openSumDialog(callback: SumDialogCallback, insuranceServiceCode: String?) {
        val sumDialog = SumDialog().apply {
            listener = callback
            arguments = Bundle().apply {
                putString(":key_insuarence_service_code", insuranceServiceCode)
            }
        }
        sumDialog.show(childFragmentManager, "SumDialog")
    }

    /**
     * Shows the message and closes any child tagged "LoadingDialog". That child is cast to
     * DialogFragment, so it must be one.
     */
    fun showMessage(@StringRes messageId: Int) {
        val msg = getString(messageId)
        showSnackbar(binding.parentView, msg)
        childFragmentManager.findFragmentByTag("LoadingDialog")?.let { fragment ->
            (fragment as DialogFragment).dismiss()
        }
    }

    /**
     * Only the amount and service code reach the presenter; the email is not used.
     */
    fun onPaymentConfirmed(amount: Double, insuranceServiceCode: String?, email: String) {
        paymentPresenter.startPayment(amount, insuranceServiceCode)
    }

    private val insuranceInteractor: InsuranceInteractor by inject()

    /**
     * Read on each access. onResume uses it to test and clear the success flag.
     */
    private val paymentStatus get() = paymentInteractor

    /**
     * The payment presenter's answers: a card or fast bank transfer goes to the bank's page, a
     * particular payment first asks full or part, a part payment asks the sum.
     */
    override fun showCardPayment(sum: Double, billId: String?) = payDebt(sum, billId)

    /**
     * Google Pay ignores billId and passes an empty email.
     */
    override fun showGooglePayPayment(sum: Double, billId: String?) = onGooglePayClick(sum, "")

    /**
     * The fast bank transfer sends billId on as the insurance service code of payReceipt.
     */
    override fun showSbpPayment(sum: Double, billId: String?) = payReceipt(sum, billId)

    /**
     * A particular payment opens the paid form with billId as its service code.
     */
    override fun showParticularPayment(sum: Double, billId: String?) = openPaidForm(sum, billId)

    override fun showPartialPayment(callback: PaymentCallbackAdapter, insuranceServiceCode: String?) =
        openSumDialog(callback, insuranceServiceCode)

    /**
     * Required by PaymentView, and left with no effect on this screen.
     */
    override fun showInsuranceRequired() {}

    /**
     * Loading from the presenter changes nothing here; only the view model's loadingEvent moves
     * the progress bar.
     */
    override fun showLoading() {}

    /**
     * The status code is taken as a string resource id and shown through showMessage.
     */
    override fun showError(statusCode: Int) = showMessage(statusCode)

    /**
     * The full-or-part dialog answered for this receipt.
     */
    override fun onPaymentChosen(amount: Double, option: String, paymentId: String?) =
        paymentPresenter.handlePaymentResult(amount, option, paymentId)
}

/**
 * The screen's snackbar: the text with an optional action, dismissed when the action is taken.
 */
private fun showSnackbar(
    view: View,
    stringText: String,
    action: (() -> Unit)? = null,
    stringAction: String? = null,
    isDissmissWhenClicked: Boolean = false
) = view.showSnackbar(stringText, action, stringAction)

/**
 * Aliases that map the names used above onto the binding's views: rootLayout, receiptProgessBar
 * and root.
 */
private val ActivityReceiptMonthBinding.contentLayout get() = rootLayout

private val ActivityReceiptMonthBinding.progressBar get() = receiptProgessBar

private val ActivityReceiptMonthBinding.parentView get() = root
