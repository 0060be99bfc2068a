/*
 * Backs the monthly receipt screen: loadReceipt records the period and notification manager, picks
 * the matching receipt from the cached account, and picks it again on every debt emission until
 * onCleared disposes that subscription. generateReceipt asks for a receipt document for the stored
 * period and hands each status to ReceiptMonthStatusCollector, which reads notificationManager and
 * receiptPeriod from here and sets the URL, failure, pending and loading events. updateInsurance
 * sends the new insurance state, and applyInsuranceUpdate moves the receipt total and the
 * insurance flag in the matching direction. prepareAdapterData turns a receipt into the ordered
 * rows of its breakdown.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import androidx.core.app.NotificationManagerCompat

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.InitPaymentUseCase
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.RequestReceiptUseCase
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.UpdateInsuranceStateUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import app.data.ServiceReceipt

import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

import kotlinx.coroutines.flow.catch

import org.koin.core.component.inject
import rentato.ru.residentcabinetandroid.view.main.paymentpage.insurance

class ReceiptMonthVM : BaseViewModel() {

    /**
     * Null until findReceipt finds a receipt for receiptPeriod, and null again if a later lookup
     * finds none; enableInsurance and applyInsuranceUpdate change its flag only while it is set.
     */
    var receipt: ReceiptModel? = null
    /**
     * Kept so onCleared can dispose the debt subscription made in loadReceipt.
     */
    var debtObserver: LambdaObserver<Boolean>? = null
    /**
     * Read by the status collector on a pending status: enabled notifications select
     * pendingNotifiedEvent, and a null manager counts as disabled, so pendingUnnotifiedEvent
     * fires.
     */
    var notificationManager: NotificationManagerCompat? = null

    private val requestReceiptUseCase: RequestReceiptUseCase by inject()
    val insuranceInteractor: InsuranceInteractor by inject()
    private val updateInsuranceStateUseCase: UpdateInsuranceStateUseCase by inject()
    private val initPaymentUseCase: InitPaymentUseCase by inject()
    private val userInteractor: UserInteractor by inject()

    val placeholderEvent = SingleEventLiveData<Any>()
    val receiptEvent = SingleEventLiveData<ReceiptModel>()
    val loadingEvent = SingleEventLiveData<Boolean>()
    val insuranceChangedEvent = SingleEventLiveData<Boolean>()
    val receiptFailureEvent = SingleEventLiveData<Boolean>()
    val pendingNotifiedEvent = SingleEventLiveData<Boolean>()
    val pendingUnnotifiedEvent = SingleEventLiveData<Boolean>()
    val receiptUrlEvent = SingleEventLiveData<String?>()
    private val unusedEvent = SingleEventLiveData<Any>()
    /**
     * Set by loadReceipt; findReceipt matches it exactly against each receipt's period, and
     * generateReceipt sends no request while it is empty.
     */
    var receiptPeriod: String = ""
    private val crashlytics: Crashlytics by inject()

    override fun onCleared() {
        super.onCleared()
        // After this the debt stream can no longer call findReceipt on a cleared view model.
        debtObserver?.let { DisposableHelper.dispose(it) }
    }


    fun enableInsurance() {
        receipt?.insuranceEnabled = true
        insuranceChangedEvent.value = true
    }

    fun loadReceipt(yearMonth: String, notificationManager: NotificationManagerCompat) {
        this.receiptPeriod = yearMonth
        this.notificationManager = notificationManager
        // Shows a cached receipt right away instead of waiting for the first debt emission.
        findReceipt()
        // Every debt emission looks the receipt up again; errors from the stream are only logged.
        val observer = LambdaObserver<Boolean>(
            Consumer<Boolean> { findReceipt() },
            Consumer<Throwable> { crashlytics.logException(it) },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        UserRepository.observeDebt().subscribe(observer)
        this.debtObserver = observer
    }

    fun generateReceipt() {
        loadingEvent.value = true
        sendRequest {
            try {
                // No period has been set by loadReceipt, so nothing is requested.
                if (receiptPeriod.isEmpty()) return@sendRequest
                requestReceiptUseCase(
                    RequestReceiptUseCase.Companion.Parametrs(
                        receiptPeriod,
                        true
                    )
                ).collect(ReceiptMonthStatusCollector(this@ReceiptMonthVM))
            } catch (e: Throwable) {
                // Reached for failures of the request and of the status collector alike.
                loadingEvent.value = false
                reportSuspendError(e, "request defferred receipt main activity")
            }
        }
    }

    fun updateInsurance(isSuccess: Boolean) {
        sendRequest {
            try {
                showLoadingSuspend(true)
                // Throws if no insurance is loaded; the catch below turns that into loading off
                // and a report. The request sends isSuccess as the new state, and isSuccess also
                // picks how the receipt total changes.
                updateInsuranceStateUseCase(UpdateInsuranceStateUseCase.Companion.Parametrs(insuranceInteractor.insurance!!._uid, InsuranceRequest(isSuccess)))
                    .catch { showLoadingSuspend(false); reportSuspendError(it, "update insurance receipt month") }
                    .collect(InsuranceUpdateCollector(isSuccess, this@ReceiptMonthVM))
            } catch (e: Throwable) {
                // Also reached for errors thrown inside the collector, which the flow's catch
                // operator above does not see, since it only handles upstream errors.
                showLoadingSuspend(false)
                reportSuspendError(e, "update insurance receipt month")
            }
        }
    }

    fun applyInsuranceUpdate(insuranceModel: InsuranceModel?, isSuccess: Boolean) {
        // Throws before any total or flag changes, as the price!! calls below do when the price is
        // null.
        insuranceModel ?: throw Throwable()
        when {
            isSuccess -> {
                // The same price goes to addToReceiptField here and to subtractReceiptField below,
                // and both branches fire insuranceChangedEvent.
                insuranceInteractor.addToReceiptField(insuranceModel.price!!)
                enableInsurance()
            }

            else -> {
                insuranceInteractor.subtractReceiptField(insuranceModel.price!!)
                receipt?.insuranceEnabled = false
                insuranceChangedEvent.value = true
            }
        }
        // Stored after the totals change, so the next prepareAdapterData call reads the new model.
        insuranceInteractor.updateInsurance(insuranceModel)
        setLoading(false)
    }

    /**
     * The rows of the receipt's breakdown, top to bottom: for each service provider its name and
     * one line per service (with a summary per provider when there are several), the torn edge,
     * the receipt's fields, the additional services, the insurance of an actual receipt and the
     * total. The insurance and the total stay the last two rows.
     */
    fun prepareAdapterData(receipt: ReceiptModel): ArrayList<ServiceReceipt> {
        val items = ArrayList<ServiceReceipt>()
        receipt.serviceProviders.forEach { provider ->
            items.add(ServiceReceipt(1, null, provider, null, null))
            // One row per service, in the provider's own order.
            provider.turnovers.forEach { turnover ->
                items.add(ServiceReceipt(4, turnover, null, null, null))
            }
            // A single provider gets no summary row: one provider with three services gives four
            // rows here, while two providers with 2 and 1 services give 4 + 3.
            if (receipt.serviceProviders.size > 1) {
                items.add(ServiceReceipt(3, null, provider, null, null))
            }
        }
        items.add(ServiceReceipt(5, null, null, null, null))
        items.add(ServiceReceipt(6, null, null, receipt, null))
        if (!receipt.additionalServices.isNullOrEmpty()) {
            items.add(ServiceReceipt(7, null, null, receipt, null))
        }
        val insurance = insuranceInteractor.insurance
        // With two providers of 2 and 1 services, additional services and an actual receipt with
        // insurance, the list has 7 + 2 + 1 + 1 + 1 = 12 rows.
        if (insurance != null && (receipt.isActual || receipt.isLast)) {
            items.add(ServiceReceipt(2, null, null, receipt, insurance))
        }
        // Added unconditionally, so even a receipt with no providers yields at least three rows.
        items.add(ServiceReceipt(8, null, null, receipt, null))
        return items
    }

    private fun findReceipt() {
        // firstOrNull keeps the first of duplicate periods; no match sets receipt to null but
        // sends no event, so the screen keeps what it last showed.
        receipt = userInteractor.getDetailAccount()?.receipts?.firstOrNull { it.period == receiptPeriod }
        if (receipt != null) receiptEvent.value = receipt
    }
}
