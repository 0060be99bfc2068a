/*
 * Requests a receipt for the current account by passing the stored account id, a period string and
 * a notify flag to the payment repository, and returns its flow of receipt status results.
 */
package rentato.ru.residentcabinetandroid.data.repository.payment.usecase

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepository
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class RequestReceiptUseCase(private val repository: PaymentRepository) :
    SuspendUseCaseBase<RequestReceiptUseCase.Companion.Parametrs, Flow<ReceiptStatusSerializer>>() {

    suspend operator fun invoke(parameters: Parametrs): Flow<ReceiptStatusSerializer> =
        repository.requestReceipt(
            PreferenceRepository.accountId,
            parameters.period,
            parameters.notify
        )

    companion object {
        // The period string is passed to the repository as given, with no parsing or checks here.
        data class Parametrs(
            val period: String,
            val notify: Boolean
        )
    }
}
