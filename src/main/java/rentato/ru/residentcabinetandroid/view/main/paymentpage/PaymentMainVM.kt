/*
 * Builds the payment screen's list of adapter items from a user account and publishes it, fetching
 * the account first when none is cached. loadPayments either reuses userInteractor.detailAccount
 * or runs the detail-account request. That request's collector hands the result to
 * loadPaymentItems, which calls postPaymentItems, while failures move the screen to its retry
 * state through setLoading and showProgress. updateInsurance sends a request with the current
 * insurance's uid, and its collector step applyInsurance stores the result and rebuilds the list
 * through loadPayments.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentButtonsItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentDarkStatusBarItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentEmptyAdapterItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentEmptyEpdAdapterItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentEpdRefusalAdapterItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentEpdRefusedAdapterItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentFullRecieptItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentLastReceiptDoneItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentListTitleItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentPaymentItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentReceiptItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentServiceProviderItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentSmallTotalItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentTitleEnum
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentTopTotalItem
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.InitPaymentUseCase
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.UpdateInsuranceStateUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.component.inject
import retrofit2.HttpException
import banners.PaymentBannerState

class PaymentMainVM : BaseViewModel() {

    private val detailAccountUseCase: GetDetailAccountUseCase by inject()
    private val userInteractor: UserInteractor by inject()

    /**
     * Koin resolves this one when the view model is built, while the use cases declared with
     * inject() are resolved lazily on first access.
     */
    private val insuranceInteractor: InsuranceInteractor = get()
    private val updateInsuranceStateUseCase: UpdateInsuranceStateUseCase by inject()
    private val initPaymentUseCase: InitPaymentUseCase by inject()

    val loadingLiveEvent = SingleEventLiveData<Boolean>()
    /**
     * Carries the built item list together with the flag passed to postPaymentItems as isGoOut.
     */
    val paymentsLiveEvent = SingleEventLiveData<Pair<MutableList<Any>, Boolean>>()
    val updateLiveEvent = SingleEventLiveData<AccountModel>()

    /**
     * With a cached account this publishes its items and returns true at once. Otherwise it
     * returns needLoad as it reads when sendRequest returns, which is false unless a callback has
     * already set it, since a BooleanRef starts at false.
     */
    fun loadPayments(isRefreshing: Boolean): Boolean {
        if (userInteractor.detailAccount == null) {
            // set from the request callbacks: false after a received account, true after a failure
            val needLoad = Ref.BooleanRef()
            sendRequest {
                try {
                    showLoadingSuspend(true)
                    detailAccountUseCase.invoke(
                        GetDetailAccountUseCase.Companion.Parametrs(PreferenceRepository.accountId)
                    )
                        .catch {
                            withContext(Dispatchers.Main) {
                                setLoading(false)
                                showProgress(true)
                            }
                        }
                        .collect(PaymentAccountCollector(this@PaymentMainVM, isRefreshing, needLoad))
                } catch (ex: Throwable) {
                    withContext(Dispatchers.Main) {
                        if (ex is HttpException) {
                            val code = ex.code()
                            when {
                                // A 401 goes to showError instead of the retry state and isn't
                                // logged.
                                code == 401 -> {
                                    setLoading(false)
                                    showError(ex)
                                }
                                else -> {
                                    setLoading(false)
                                    showProgress(true)
                                    logThrowable("load detail account payment", ex)
                                }
                            }
                        } else {
                            setLoading(false)
                            logThrowable("load detail account payment", ex)
                            showProgress(true)
                        }
                        // Set for every exception type, marking that the account still has to be
                        // loaded.
                        needLoad.element = true
                    }
                }
            }
            return needLoad.element
        }
        // The account is non-null here because of the check above, and isRefreshing becomes the
        // list's flag.
        postPaymentItems(userInteractor.detailAccount!!, isRefreshing)
        setLoading(false)
        showProgress(false)
        return true
    }

    fun getInsuranceInteractor(): InsuranceInteractor = insuranceInteractor

    /**
     * Appends items in a fixed order: an EPD header chosen by isEpdPrintEnable, a total block from
     * the first receipt, up to three payments, up to three receipts, then a closing spacer. An
     * account with no receipts and no payments returns from let early, so only the EPD items are
     * posted and even the closing spacer is skipped.
     */
    fun postPaymentItems(account: AccountModel?, isGoOut: Boolean) {
        val accountItems = mutableListOf<Any>()
        account?.let {
            val epdPrintEnable = it.isEpdPrintEnable
            if (epdPrintEnable == true) {
                accountItems.add(PaymentEpdRefusalAdapterItem())
                if (it.receipts.isEmpty() && it.payments.isEmpty()) {
                    accountItems.add(PaymentEmptyEpdAdapterItem())
                    return@let
                }
            } else if (epdPrintEnable == false) {
                // currentAccount must be non-null whenever isEpdPrintEnable is false, or this
                // throws.
                val accountId = userInteractor.currentAccount!!.uid
                // The refused item is added only when both checks on this account's uid return
                // false.
                if (!PreferenceRepository.isShowEpdBannerPayment(accountId) &&
                    !PaymentBannerState.getData(accountId, false)
                )
                    accountItems.add(PaymentEpdRefusedAdapterItem())
                if (it.receipts.isEmpty() && it.payments.isEmpty()) {
                    accountItems.add(PaymentEmptyEpdAdapterItem())
                    return@let
                }
            } else if (epdPrintEnable == null) {
                if (it.receipts.isEmpty() && it.payments.isEmpty()) {
                    accountItems.add(PaymentEmptyEpdAdapterItem())
                    return@let
                }
            }
            // The first receipt is the one the totals and buttons describe; receipts are used in
            // the order they arrive.
            var lastReceipt: ReceiptModel? = null
            if (it.receipts.isNotEmpty()) {
                lastReceipt = it.receipts[0]
            }
            if (it.receipts.isEmpty()) {
                // No receipts gives a zero total with an empty period, followed directly by the
                // payment block.
                accountItems.add(PaymentTopTotalItem(0.0, "", it.isActive, false))
            } else {
                // A positive debt on the first receipt leads to the amount-due layout; zero,
                // negative or null debt goes to the paid layout. Example: a debt of 1500.0 gives a
                // top total of 1500.0 with the receipt's period and buttons with isNeedToPay true.
                if ((lastReceipt?.debtIncludeInsurance ?: 0.0) > 0.0) {
                    accountItems.add(
                        PaymentTopTotalItem(
                            summ = lastReceipt?.debtIncludeInsurance ?: 0.0,
                            period = lastReceipt?.period ?: "",
                            isActive = it.isActive
                        )
                    )

                    // Exactly one provider shows the full receipt. Any other count shows one item
                    // per provider plus a small total, so three providers give four items. A null
                    // list adds only the small total, and the buttons then count 1 provider.
                    if (lastReceipt?.serviceProviders?.size == 1) {
                        accountItems.add(PaymentFullRecieptItem(lastReceipt))
                    } else {
                        lastReceipt?.serviceProviders?.forEach {
                            accountItems.add(PaymentServiceProviderItem(it))
                        }
                        accountItems.add(PaymentSmallTotalItem(lastReceipt))
                    }
                    accountItems.add(
                        PaymentButtonsItem(
                            isNeedToPay = true,
                            period = lastReceipt?.period ?: "",
                            dept = lastReceipt?.debtIncludeInsurance ?: 0.0,
                            serviceProviderCount = lastReceipt?.serviceProviders?.size ?: 1,
                            insuranceEnabled = lastReceipt?.insuranceEnabled,
                            insuranceServiceCode = lastReceipt?.insuranceServiceCode
                        )
                    )
                } else if (it.receipts.isNotEmpty()) {
                    // Paid layout: a zero total with the receipt's period, a done marker, and
                    // buttons with isNeedToPay false that still carry the receipt's own debt
                    // value.
                    accountItems.add(
                        PaymentTopTotalItem(
                            summ = 0.0,
                            period = lastReceipt?.period ?: "",
                            isActive = it.isActive
                        )
                    )
                    accountItems.add(PaymentLastReceiptDoneItem())
                    accountItems.add(
                        PaymentButtonsItem(
                            isNeedToPay = false,
                            period = lastReceipt?.period ?: "",
                            dept = lastReceipt?.debtIncludeInsurance ?: 0.0,
                            serviceProviderCount = lastReceipt?.serviceProviders?.size ?: 1,
                            insuranceEnabled = lastReceipt?.insuranceEnabled,
                            insuranceServiceCode = lastReceipt?.insuranceServiceCode
                        )
                    )
                } else {
                    accountItems.add(PaymentDarkStatusBarItem())
                }
            }
            if (it.payments.isNotEmpty()) {
                if (it.payments.size > 1) {
                    // Sorts the account's own payment list in place, newest date first, so the
                    // same account object keeps this order afterwards.
                    it.payments.sortByDescending { payment -> payment.date }
                }
                // The title's second argument is true when the account has no receipts.
                accountItems.add(PaymentListTitleItem(PaymentTitleEnum.PAYMENT, it.receipts.isEmpty()))
                // The upper bound is the last index for fewer than three payments and 2 otherwise,
                // so at most three items appear: 2 payments give indices 0..1, 7 payments give
                // 0..2.
                for (i in 0..(if (it.payments.size < 3) it.payments.size - 1 else 2)) {
                    accountItems.add(PaymentPaymentItem(it.payments[i]))
                }
            }
            // Receipts are listed only when currentAccount exists and its accountIsReserved is
            // false; a null account or null flag skips the block. Receipts aren't sorted, so the
            // first three in list order are shown.
            if (userInteractor.currentAccount?.accountIsReserved == false && it.receipts.isNotEmpty()) {
                accountItems.add(PaymentEmptyAdapterItem())
                accountItems.add(PaymentListTitleItem(PaymentTitleEnum.RECEIPT))
                for (i in 0..(if (it.receipts.size < 3) it.receipts.size - 1 else 2)) {
                    accountItems.add(PaymentReceiptItem(it.receipts[i]))
                }
            }
            accountItems.add(PaymentEmptyAdapterItem())
        }
        // An account of null reaches here with an empty list.
        paymentsLiveEvent.value = Pair(accountItems, isGoOut)

    }

    fun updateInsurance() {
        sendRequest {
            try {
                showLoadingSuspend(true)
                // A missing insurance makes this throw inside the request, which lands in the
                // catch like a failed request.
                val insurance = getInsuranceInteractor().insurance!!
                // Always sends InsuranceRequest(true) for the current insurance's uid.
                updateInsuranceStateUseCase.invoke(
                    UpdateInsuranceStateUseCase.Companion.Parametrs(insurance._uid, InsuranceRequest(true))
                )
                    .collect(InsuranceCollector(this@PaymentMainVM))
            } catch (error: Throwable) {
                // Only the failure path turns loading off here; on success applyInsurance does it.
                showLoadingSuspend(false)
                reportSuspendError(error, "update insurance main")
            }
        }
    }

    /** InsuranceCollector's step on the main thread: the updated insurance, then the list again. */
    fun applyInsurance(model: InsuranceModel?) {
        // a missing model counts as a failed update
        val insuranceModel = model ?: throw Throwable()
        // Stores the insurance before loadPayments, so the rebuild sees it. With a cached account
        // the list is posted again with the flag false; otherwise the account is requested anew.
        getInsuranceInteractor().updateInsurance(insuranceModel)
        loadPayments(false)
        // Loading is turned off after loadPayments, whichever path it took.
        setLoading(false)
    }
}

/** PaymentAccountCollector's step on the main thread: the received account's items, or the retry state. */
internal fun loadPaymentItems(account: AccountModel?, viewModel: PaymentMainVM, isRefreshing: Boolean, needLoad: Ref.BooleanRef) = with(viewModel) {
    // A received account is published with isRefreshing as the list's flag; null is treated like a
    // failed load.
    if (account != null) {
        setLoading(false)
        postPaymentItems(account, isRefreshing)
        showProgress(false)
    } else {
        setLoading(false)
        showProgress(true)
    }
    // Both outcomes clear needLoad, so only the request's exception catch ever sets it true.
    needLoad.element = false
}
