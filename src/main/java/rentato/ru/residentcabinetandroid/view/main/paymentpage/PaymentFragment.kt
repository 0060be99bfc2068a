/*
 * Runs the payment tab. It observes the view model's live events, fills a recycler adapter with
 * payment, receipt and insurance items, and turns the adapter's and presenters' callbacks into
 * navigation from the payment destination. Each load first checks that a network exists; with
 * none, an error layout with a retry action is shown, and load failures become snackbars offering
 * retry or logout. Pending requests to open a receipt URL or all receipts are read from the
 * fragment arguments, the activity's "payment" arguments or saved state, and are cleared after use
 * so they act once. Both presenters are created in onViewCreated, so methods using them need the
 * view to exist first.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import app.text.PaymentActions
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentAdapterItemView
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentPaymentItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentReceiptItem
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.databinding.FragmentPaymentBinding
import rentato.ru.residentcabinetandroid.di.paymentModule as mainPaymentModule
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.paymoweb.LoadingDialog
import rentato.ru.residentcabinetandroid.view.main.paymoweb.SumDialog
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.openUrl
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.PaymentClickCallback
import insurance.InsuranceCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.PayMOCallback
import app.payment2.GooglePayPresenter
import app.payment2.GooglePayView
import app.payment2.PaymentCallbackAdapter
import app.payment2.PaymentPresenter
import app.payment2.PaymentView
import payments.PaymentCallback
import receipts.ReceiptClickCallback
import retrofit2.HttpException
import app.generated.LoadingView
import app.generated.MessageView

/**
 * Acts as the view for loading, messages, Google Pay and payment choice, and as the adapter's
 * click, insurance and receipt callbacks. Every callback ends in a view model call, a presenter
 * call or a navigation from R.id.paymentFragment.
 */
class PaymentFragment : BaseFragment(listOf(mainPaymentModule)), MessageView, LoadingView, PaymentClickCallback,
    GooglePayView, PaymentView,
    InsuranceCallback, ReceiptClickCallback, PaymentCallback {

    private val viewModel: PaymentMainVM by viewModel()

    private val binding: FragmentPaymentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Built on first access, so the fragment must be attached. Each lambda maps one adapter action
     * to a reload or to a navigation action.
     */
    private val adapter: PaymentFragmentAdapter by lazy {
        PaymentFragmentAdapter(requireContext(),
            clickCallback = this,
            insuranceViewCallback = this,
            mainCallback = {
                if (!binding.contentRecyclerView.isComputingLayout) {
                    // The reload is skipped while the RecyclerView computes a layout, because
                    // notifying an adapter during layout makes RecyclerView throw. A reload here
                    // asks for the payment list to be updated as well.
                    checkNetworkAndLoad(true)
                }
            }, payCallback = {
                findNavController().navigate(R.id.paymentFragment,
                    R.id.action_paymentFragment_to_paymentAllFragment)

            }, detailCallback = {
                findNavController().navigate(R.id.paymentFragment,
                    R.id.action_paymentFragment_to_receiptAllFragment)
            }, helpCallback = {
                findNavController().navigate(R.id.paymentFragment,
                    R.id.action_paymentFragment_to_epdAgreementFragment2,
                    bundleOf("fromMain" to false))
            })
    }

    /**
     * Both presenters are assigned in onViewCreated. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googlePayPresenter: GooglePayPresenter
    lateinit var paymentPresenter: PaymentPresenter

    /**
     * Pausing hides the activity's bottom navigation. onResume and onStop show it again.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as NewMainActivity).setNavigationVisible(false)
    }

    /**
     * The flag is not passed on; the view model reloads the insurance state on its own.
     */
    override fun updateInsurance(change: Boolean) {
        viewModel.updateInsurance()
    }

    /**
     * The loading dialog is dismissed together with the message, so an error never leaves the
     * spinner up.
     */
    fun showErrorMessage(messageId: Int) {
        showMessage(getString(messageId))
        hideLoading()
    }

    override fun showMessage(message: String) {
        binding.parentView.showSnackbar(message)
    }

    override fun onRetry() {
    }

    /**
     * Chooses the snackbar by error kind. A 401 offers logout and is styled as an error. A 500,
     * any other HTTP code and any non-HTTP throwable all offer a retry that reloads without
     * updating the payment list.
     */
    override fun showError(throwable: Throwable) {
        with(binding) {
            when (throwable) {
                is HttpException -> when (throwable.toHttpErrorEnum()) {
                    HttpErrorEnum.Unauthorized -> {
                        parentView.showSnackbar(
                            message = getString(R.string.anuthorized_error),
                            action = { (requireActivity() as NewMainActivity).logout() },
                            actionName = getString(R.string.snackbar_action),
                            isError = true)

                    }
                    HttpErrorEnum.InternalServerError -> parentView.showSnackbar(
                        message = getString(R.string.internal_server_error),
                        action = { checkNetworkAndLoad(false) },
                        actionName = getString(R.string.reply),
                    )
                    else -> parentView.showSnackbar(
                        message = getString(R.string.something_went_wrong),
                        action = { checkNetworkAndLoad(false) },
                        actionName = getString(R.string.reply),
                    )
                }
                else -> parentView.showSnackbar(
                    message = getString(R.string.something_went_wrong),
                    action = { checkNetworkAndLoad(false) },
                    actionName = getString(R.string.reply),
                )
            }
        }
    }

    /**
     * The dialog is added under DIALOG_TAG, which is the tag hideLoading looks up.
     */
    override fun showLoading() {
        LoadingDialog.newInstance(requireContext()).show(childFragmentManager, DIALOG_TAG)
    }

    /**
     * Does nothing when no dialog with that tag is present.
     */
    override fun hideLoading() {
        childFragmentManager.findFragmentByTag(DIALOG_TAG)?.let { (it as DialogFragment).dismiss() }
    }

    /**
     * REQUEST_KEY names the child fragment result that triggers a reload.
     * KEY_INSURANCE_SERVICE_CODE is the argument key SumDialog receives.
     */
    companion object {
        private const val DIALOG_TAG = "LoadingDialog"
        private const val REQUEST_KEY = ":key_sbp_request:"
        private const val KEY_INSURANCE_SERVICE_CODE = ":key_insuarence_service_code"
    }

    /**
     * Rebinds every row, for example after a change the adapter cannot describe item by item.
     */
    fun reloadItems() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Only the period and its display name go into the bundle, as "period" and "title".
     */
    override fun openReceiptMonth(period: String, periodName: String, portionId: Int, model:ReceiptModel?) {
        findNavController().navigate(R.id.paymentFragment,
            R.id.action_paymentFragment_to_receiptMonthFragment,
            bundleOf("title" to periodName, "period" to period))
    }

    /**
     * As in onPause, the navigation is hidden when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as NewMainActivity).setNavigationVisible(false)
    }

    /**
     * The amount is stored as a Float under "summ", for example 1500.0 becomes 1500.0f. The
     * insurance code is stored as given, null included.
     */
    fun openPaidFormDialog(summ: Double, insuranceServiceCode: String?) =
        findNavController().navigate(R.id.paymentFragment,
            R.id.action_paymentFragment_to_newPaidFormDialog,
            bundleOf("summ" to summ.toFloat(),
                Pair("insuranceServiceCode", insuranceServiceCode)))

    /**
     * The activity is prepared before navigating. "fromMainScreen" false marks the payments tab as
     * the origin.
     */
    fun openPayMoFragment(summ: Double, insuranceServiceCode: String?) {
        (requireActivity() as NewMainActivity).prepareForPayment()
        findNavController().navigate(R.id.paymentFragment,
            R.id.action_paymentFragment_to_payMOFragment,
            bundleOf("summ" to summ.toFloat(),
                "fromMainScreen" to false,
                Pair("insuranceServiceCode", insuranceServiceCode)))
    }

    /**
     * Builds the same bundle and destination as openPayMoFragment.
     */
    fun openPayMoScreen(amount: Double, insuranceServiceCode: String?) {
        (requireActivity() as NewMainActivity).prepareForPayment()
        findNavController().navigate(R.id.paymentFragment,
            R.id.action_paymentFragment_to_payMOFragment,
            bundleOf("summ" to amount.toFloat(),
                "fromMainScreen" to false,
                Pair("insuranceServiceCode", insuranceServiceCode)))
    }

    /**
     * The presenter keeps the amount, which onGooglePayResult reads back later.
     */
    fun startGooglePay(amount: Double, insuranceServiceCode: String?) =
        googlePayPresenter.showGooglePay(amount, insuranceServiceCode)

    /**
     * The Google Pay sheet answered: a card chosen there goes on to the payment page with the
     * amount the sheet was opened for; a cancelled or failed sheet leaves the screen as it was.
     */
    fun onGooglePayResult(resultCode: Int) {
        // The insurance service code is not carried over; null goes to the payment page.
        if (resultCode == android.app.Activity.RESULT_OK) openPayMoFragment(googlePayPresenter.amount, null)
    }

    fun openInsuranceInfo() {
        // With no insurance loaded in the interactor, the tap does nothing.
        if (viewModel.getInsuranceInteractor().insurance != null)
            findNavController().navigate(R.id.paymentFragment,
                R.id.action_paymentFragment_to_insuranceInfoDialog2)
    }

    fun openAllReceipts() {
        findNavController().navigate(R.id.paymentFragment,
            R.id.action_paymentFragment_to_receiptAllFragment)
    }

    fun onCreateTerminalKey() {
    }

    /**
     * Needs an attached fragment, because a null context fails the non-null cast to
     * InputMethodManager.
     */
    fun showKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0)
    }

    override fun getLayoutId() = R.layout.fragment_payment

    /**
     * Order matters. The load starts first, the two address-change flags are reset, the activity
     * shows this tab, and then pending receipt requests are served from the given saved state.
     */
    fun onFragmentCreate(savedInstanceState: Bundle?) {
        checkNetworkAndLoad(false)

        //Address Api
        if (ChangeAddressController.isPaymentUpdate) {
            // Each flag is only cleared here; no extra reload follows from it.
            ChangeAddressController.setPaymentUpdate(false)
        }
        if (ChangeAddressController.isInsuranceUpdated) {
            ChangeAddressController.setInsuranceUpdate(false)
        }

        (requireActivity() as NewMainActivity).apply {
            selectTab(R.id.paymentMenu)
            updateToolbar()
            updateMenu()
            setNavigationVisible(true)
        }
        openReceiptUrl(savedInstanceState)
        openAllReceiptsIfRequested(savedInstanceState)
    }

    /**
     * Only checks whether an active network exists, not whether it reaches the internet. It uses
     * activeNetwork on API 23+ and activeNetworkInfo below that. It returns true when a load was
     * requested. The error layout is not hidden here; the payments observer hides it once data
     * arrives.
     */
    fun checkNetworkAndLoad(updatePaymentList: Boolean): Boolean {
        val connectivityManager = requireContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) connectivityManager.activeNetwork != null
            else connectivityManager.activeNetworkInfo != null

        return if (activeNetworkInfo) {
            viewModel.loadPayments(updatePaymentList)
            true
        } else {
            setDetailErrorVisible(true)
            false
        }
    }

    /**
     * Sets the retry action on every call, including when hiding, so a tap on the layout always
     * retries the load without a list update.
     */
    fun setDetailErrorVisible(isVisible: kotlin.Boolean) {
        binding.detailAccountErrorLayout.isVisible = isVisible
        binding.detailAccountErrorLayout.configure {
            checkNetworkAndLoad(false)
        }
    }

    /**
     * No saved state is available here, so only the fragment arguments and the activity's stored
     * arguments are checked.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).apply {
            updateToolbar()
            setNavigationVisible(true)
        }
        openReceiptUrl(null)
        openAllReceiptsIfRequested(null)
    }

    /**
     * Sources are checked in a fixed order. If the fragment has arguments at all, only they are
     * checked, even when the flag is false. Only then are the activity's "payment" arguments and
     * finally the saved state consulted. The flag is reset after opening, so repeat calls from
     * onResume and the payments observer do not navigate twice. For example, arguments
     * {open_all_receipt=true} navigate once, and the next onResume finds false.
     */
    fun openAllReceiptsIfRequested(savedInstanceState: Bundle?) {
        val currentArguments = arguments
        if (currentArguments != null) {
            if (currentArguments.getBoolean("open_all_receipt")) {
                openAllReceipts()
                arguments?.putBoolean("open_all_receipt", false)
            }
        } else {
            val receiptArguments =
                (requireActivity() as NewMainActivity).getFragmentArguments("payment")
            if (receiptArguments != null) {
                if (receiptArguments.getBoolean("open_all_receipt")) {
                    openAllReceipts()
                    receiptArguments.putBoolean("open_all_receipt", false)
                }
            } else if (savedInstanceState != null && savedInstanceState.getBoolean("open_all_receipt")) {
                openAllReceipts()
                arguments?.putBoolean("open_all_receipt", false)
            }
        }
    }

    /**
     * Uses the same source order as the "open all receipts" check: fragment arguments, then the
     * activity's "payment" arguments, then saved state. A source stops the search once its URL has
     * been opened and cleared.
     */
    fun openReceiptUrl(savedInstanceState: Bundle?) {
        arguments?.getString("receipt_url")?.let { url ->
            requireActivity().openUrl(url)
            // Only stop here when the arguments could be cleared
            if (arguments?.putString("receipt_url", null) != null) return
        }
        // Reached when the fragment arguments had no URL. Clearing the URL in the activity's
        // bundle keeps it from reopening on the next resume.
        val receiptArguments =
            (requireActivity() as NewMainActivity).getFragmentArguments("payment")
        receiptArguments?.getString("receipt_url")?.let { url ->
            requireActivity().openUrl(url)
            receiptArguments.putString("receipt_url", null)
            return
        }
        // The URL is cleared in the bundle passed in, which is the one this call received.
        savedInstanceState?.getString("receipt_url")?.let { url ->
            requireActivity().openUrl(url)
            savedInstanceState.putString("receipt_url", null)
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed. LiveData
     * delivers only once that owner is started, which is after this method has assigned the
     * presenters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {

            loadingLiveEvent.observe(viewLifecycleOwner) {

            }
            // The value is a pair of the item list and a flag that decides when the adapter is
            // notified.
            paymentsLiveEvent.observe(viewLifecycleOwner) {
                with(binding) {
                    detailAccountErrorLayout.hide()
                    emptyView.hide()
                    contentRecyclerView.show()
                }
                adapter.apply {
                    // A new list resets the expanded insurance state, so no stale expansion
                    // carries over.
                    insuranceExpanded = null
                    items.clear()
                    // When the flag is true, the notify happens right after clearing, before the
                    // new items are added. Otherwise it happens once, after the caches are filled
                    // below.
                    if (it.second) {
                        notifyDataSetChanged()
                        items.addAll(it.first as List<PaymentAdapterItemView>)
                    } else {
                        items.addAll(it.first as List<PaymentAdapterItemView>)
                    }
                    // getItemViewType reads the adapter's items, which already hold the new list.
                    // Formatted text is cached by position, for example a type 5 row at index 3
                    // stores formatPaymentValue of its info at sequenceCache[3].
                    it.first.indices.forEach { index ->
                        when (getItemViewType(index)) {
                            5 -> {
                                val paymentItem = it.first[index] as PaymentPaymentItem
                                sequenceCache[index] = formatPaymentValue(paymentItem.info)
                            }
                            7 -> {
                                val receiptItem = it.first[index] as PaymentReceiptItem
                                sequenceCache[index] = formatReceiptValue(receiptItem.info)
                            }
                        }
                    }
                }
                if (!it.second) adapter.notifyDataSetChanged()

                // Pending receipt requests are checked again once data is on screen.
                openReceiptUrl(null)
                openAllReceiptsIfRequested(null)

            }
            updateLiveEvent.observe(viewLifecycleOwner) {
                paymentPresenter.updatePayment(it)
            }

            // A null value counts as not loading, for both the bar and the activity.
            progressState.observe(viewLifecycleOwner) {
                with(binding) {
                    progressBarView.visibility = if (it == true) View.VISIBLE else View.GONE
                }
                (requireActivity() as NewMainActivity).setLoading(it == true)
            }
            // A null error fails the !! and throws.
            errorState.observe(viewLifecycleOwner) {
                (requireActivity() as NewMainActivity).setLoading(false)
                this@PaymentFragment.showError(it!!)
            }
            pendingState.observe(viewLifecycleOwner) {
                (requireActivity() as NewMainActivity).setLoading(false)
                // The pending value decides whether the network error layout is shown.
                setDetailErrorVisible(it as Boolean)
            }
        }
        (requireActivity() as NewMainActivity).apply {
            updateMenu()
            setNavigationVisible(true)
        }
        // The presenters are created here, before any observer can deliver to paymentPresenter.
        googlePayPresenter = GooglePayPresenter(requireActivity(), this)
        paymentPresenter = PaymentPresenter(this, childFragmentManager)
        with(binding.contentRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PaymentFragment.adapter
        }
        adapter.paymentPointStyle = PaymentActions(this)
        // The listener uses the fragment, not the view lifecycle, as owner. Any result on
        // REQUEST_KEY from a child fragment reloads the payments.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY,
            this) { _, _ ->
            checkNetworkAndLoad(false)
        }
        // Calls the view model directly, so this load skips the connectivity check.
        viewModel.loadPayments(false)
    }

    /**
     * The commission goes to the presenter unchanged, null included.
     */
    fun sendPayment(summ: Double, insuranceServiceCode: String?, commission: String?) {
        paymentPresenter.payment(summ, insuranceServiceCode, commission)
    }

    /**
     * The callback receives the entered sum. The insurance code reaches the dialog through its
     * arguments.
     */
    fun showSumDialog(callback: PayMOCallback, insuranceServiceCode: String?) {
        SumDialog().apply {
            listener = callback
            arguments = Bundle().apply {
                putString(KEY_INSURANCE_SERVICE_CODE, insuranceServiceCode)
            }
        }.show(childFragmentManager, "SumDialog")
    }

    /**
     * Stopping shows the navigation again, the opposite of onPause.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as NewMainActivity).setNavigationVisible(true)
    }

    /**
     * Rebinds existing rows when the screen starts again; an empty adapter is left alone.
     */
    override fun onStart() {
        super.onStart()
        if (adapter.itemCount != 0)
            adapter.notifyDataSetChanged()
    }

    override fun onInitialize() {}

    /**
     * Runs once, on the first view creation: the screen's own start.
     */
    override fun onTeardown() = onFragmentCreate(null)

    /**
     * The payment tab is shown again: the screen's start runs again for the current address.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) = onFragmentCreate(savedInstanceState)

    /**
     * In each of these routes, billId fills the insuranceServiceCode parameter of the target.
     */
    override fun showCardPayment(sum: Double, billId: String?) = openPayMoFragment(sum, billId)

    override fun showGooglePayPayment(sum: Double, billId: String?) = startGooglePay(sum, billId)

    override fun showSbpPayment(sum: Double, billId: String?) = openPayMoScreen(sum, billId)

    override fun showParticularPayment(sum: Double, billId: String?) = openPaidFormDialog(sum, billId)

    override fun showPartialPayment(callback: PaymentCallbackAdapter, insuranceServiceCode: String?) =
        showSumDialog(callback, insuranceServiceCode)

    /**
     * The sum dialog was closed without a sum: there is nothing to pay.
     */
    override fun showInsuranceRequired() {}

    /**
     * The code is passed to getString, so it must be a string resource id.
     */
    override fun showError(statusCode: Int) = showErrorMessage(statusCode)

    /**
     * The presenter decides what follows from the chosen option.
     */
    override fun onPaymentChosen(amount: Double, option: String, paymentId: String?) =
        paymentPresenter.handlePaymentResult(amount, option, paymentId)

    /**
     * Opens the insurance info only when insurance data is loaded.
     */
    override fun onInfoClick() = openInsuranceInfo()

    /**
     * The insurance card's action ("Подключить"): the request that turns the service on; the list is
     * drawn again with the answer.
     */
    override fun onSwitchChanged(checked: Boolean) = updateInsurance(checked)
}

/**
 * The screen's snackbars go to the layout's root view.
 */
private val FragmentPaymentBinding.parentView get() = root
