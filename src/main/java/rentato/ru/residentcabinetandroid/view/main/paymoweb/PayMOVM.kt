/*
 * ViewModel for a payment screen that starts a payment and reloads the current account's details,
 * reporting results as one-shot events through `paymentSerializerValue` and `detailAccountLoaded`.
 * `createPayment` runs the payment use case and hands its flow to `CreatePaymentCollector`.
 * `updatePaymentInsurance` adjusts the stored insurance state and then emits the payment
 * serializer. `refreshDetailAccount` runs the account use case into
 * `RefreshDetailAccountCollector`, and `applyDetailAccount` writes a loaded account into the
 * interactors. Failures on either path are reported and handled on the main dispatcher.
 */
package rentato.ru.residentcabinetandroid.view.main.paymoweb

import app.generated.AnalyticsReporter
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.InitPaymentUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.PayMoSerializer
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class PayMOVM : BaseViewModel() {

    private val insuranceInteractor: InsuranceInteractor by inject()
    private val paymentInteractor: PaymentInteractor by inject()
    val paymentSerializerValue = SingleEventLiveData<PayMoSerializer>()
    private val initPaymentUseCase: InitPaymentUseCase by inject()
    private val getDetailAccountUseCase: GetDetailAccountUseCase by inject()
    val detailAccountLoaded = SingleEventLiveData<Boolean>()
    val userInteractor: UserInteractor by inject()

    init {
        SingleEventLiveData<Double>()
    }

    private suspend fun createPaymentFlow(
        amount: Double,
        email: String,
        accountId: String,
        amountRelations: ArrayList<String>
    ) {
        try {
            // The loading indicator turned on here is turned off either in updatePaymentInsurance
            // or in handleCreatePaymentError.
            showLoadingSuspend(true)
            initPaymentUseCase.invoke(
                InitPaymentUseCase.Companion.Parametrs(
                    amount,
                    email,
                    accountId,
                    amountRelations
                )
            ).collect(CreatePaymentCollector(amountRelations, this@PayMOVM, amount))
        } catch (ex: Throwable) {
            // Error handling is moved to the main dispatcher before it emits UI state.
            withContext(Dispatchers.Main) {
                handleCreatePaymentError(ex)
            }
        }
    }

    suspend fun updatePaymentInsurance(
        amountRelations: ArrayList<String>,
        amount: Double,
        paymentSerializer: PayMoSerializer
    ) {
        // With relations present, the stored insurance gets state 1 and its switch turned on, and
        // the separate actual-switch flag is also set.
        if (amountRelations.isNotEmpty()) {
            insuranceInteractor.getInsurance()?.let {
                it.state = 1
                it.isActiveSwitch = true
                insuranceInteractor.updateInsurance(it)
                insuranceInteractor.setInsuranceActualSwitch(true)
            }
        } else {
            userInteractor.getDetailAccount()?.let {
                // Without relations, the flag is set only when the amount exactly equals the first
                // receipt's debtIncludeInsurance, the flag is off and insurance state is 0. For
                // example, amount 1500.0 against debtIncludeInsurance 1500.0 with state 0 turns it
                // on.
                if (it.receipts?.firstOrNull()?.debtIncludeInsurance == amount
                    && !insuranceInteractor.getInsuranceActualSwitch()
                    && insuranceInteractor.getInsurance()?.state == 0
                ) {
                    insuranceInteractor.setInsuranceActualSwitch(true)
                }
            }
        }
        // The event is sent after the insurance updates, so observers read the updated state;
        // loading is hidden last.
        paymentSerializerValue.sendEvent(paymentSerializer)
        showLoadingSuspend(false)
    }

    private suspend fun handleCreatePaymentError(ex: Throwable) {
        AnalyticsReporter.instance.reportError("Не удалось оплатить квитанцию", ex)
        showLoadingSuspend(false)
        reportError("create payment paymo", ex)
    }

    fun createPayment(
        amount: Double,
        email: String,
        accountId: String,
        amountRelations: ArrayList<String>
    ) {
        sendRequest {
                createPaymentFlow(amount, email, accountId, amountRelations)
        }
    }

    /**
     * A null account sends a false event, and both branches clear the loading state.
     */
    fun applyDetailAccount(it: AccountModel?) {
        it?.let {
            it.insurance?.let {
                insuranceInteractor.updateInsurance(it)
            }
            userInteractor.updateDetailAccount(it)
            paymentInteractor.setPaymentInProcessing(it.userpaymentInProcessing)
            // Both prices become debt minus the payment in processing, e.g. debt 2000.0 and 500.0
            // in processing give 1500.0.
            userInteractor.setCurrentAccountInsurancePrice(it.debt - it.userpaymentInProcessing)
            userInteractor.setDetailAccountInsurancePrice(it.debt - it.userpaymentInProcessing)
            val currentDebt = it.debt
            // The switch is turned on only when the debt exactly equals the insurance price, the
            // switch is off and insurance state is 0.
            if (currentDebt == insuranceInteractor.getInsurance()?.price)
                if (!insuranceInteractor.getInsuranceActualSwitch())
                    insuranceInteractor.getInsurance()?.let {
                        if (it.state == 0)
                            insuranceInteractor.setInsuranceActualSwitch(true)
                    }
            setLoading(false)
            detailAccountLoaded.sendEvent(true)
        } ?: run {
            detailAccountLoaded.sendEvent(false)
            setLoading(false)
        }
    }

    /**
     * Unlike the null branch of applyDetailAccount, this path does not call setLoading(false).
     */
    private fun handleDetailAccountError(ex: Throwable) {
        detailAccountLoaded.sendEvent(false)
        reportError("refresh detail paymo", ex)
    }

    private suspend fun loadDetailAccount() {
        try {
            // The account id is read from PreferenceRepository at the moment of each call.
            getDetailAccountUseCase.invoke(GetDetailAccountUseCase.Companion.Parametrs(PreferenceRepository.accountId)).collect(RefreshDetailAccountCollector(this@PayMOVM))
        } catch (ex: Throwable) {
            withContext(Dispatchers.Main) {
                handleDetailAccountError(ex)
            }
        }
    }

    fun refreshDetailAccount() {
        sendRequest {
                loadDetailAccount()
        }
    }

}
