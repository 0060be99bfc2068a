/*
 * Drives two background requests for the main screen and turns their outcomes into one-shot
 * boolean events that the screen observes. Each request method wraps its work in sendRequest and
 * passes the resulting flow to a collector built with this view model. The setReceiptStatus and
 * setTicketViewedUpdate methods turn a result into a value on receiptStatus or ticketViewed.
 */
package rentato.ru.residentcabinetandroid.view.main

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.SendTicketViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.RequestReceiptUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class MainActivityVM : BaseViewModel(), KoinComponent {
    private val sendTicketViewedUseCase by inject<SendTicketViewedUseCase>()
    private val requestReceiptUseCase by inject<RequestReceiptUseCase>()
    val userInteractor by inject<UserInteractor>()

    val receiptStatus = SingleEventLiveData<Boolean>()
    val ticketViewed = SingleEventLiveData<Boolean>()

    val message = ""

    fun requestDefferredReciept() = sendRequest {
        try {
            // An empty stored period means no deferred receipt is pending, so the call ends
            // without a request.
            val period = PreferenceRepository.receiptPeriod
            if (period.isNotEmpty()) {
                val parameters =
                    RequestReceiptUseCase.Companion.Parametrs(
                        period,
                        true
                    )
                requestReceiptUseCase(parameters).collect(ReceiptStatusCollector(this))
            }
        } catch (ex: Throwable) {
            // Any failure, including one raised while collecting, is reported under this tag
            // instead of being thrown to the caller.
            reportSuspendError(ex, "request defferred receipt main activity")
        }
    }

    fun setReceiptStatus(serializer: ReceiptStatusSerializer?) {
        // Matching ignores case: a status of "Success" or "SUCCESS" gives true, and any other text
        // gives false. A null serializer throws here.
        val state = serializer!!.status.lowercase(Locale.getDefault()) == "success"
        receiptStatus.value = state
    }

    /**
     * The default account is read from userInteractor when the call is made. A null model throws
     * at the !! below.
     */
    fun setTicketViewed(model: SmallAccountModel? = userInteractor.getCurrentAccount()) = sendRequest {
        val parameters = SendTicketViewedUseCase.Companion.Parameters(model!!)
        sendTicketViewedUseCase(parameters).collect(TicketViewedCollector(model, this))
    }

    fun setTicketViewedUpdate(model: SmallAccountModel?) {
        // The flag is set on the given model object itself before true is emitted, so every other
        // holder of that same object sees the change.
        model!!.ticketsAreViewed = true
        ticketViewed.value = true
    }

}
