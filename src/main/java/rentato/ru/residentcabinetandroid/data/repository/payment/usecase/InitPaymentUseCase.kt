/*
 * Starts a payment for the current account and returns the repository's flow of PayMoSerializer
 * results. It hands the payment repository the amount, the success and fail URLs held in
 * ServerRepository, a fixed platform label, and the caller's token, method and service list.
 */
package rentato.ru.residentcabinetandroid.data.repository.payment.usecase

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepository
import rentato.ru.residentcabinetandroid.data.serializers.PayMoSerializer
import app.usecase.SuspendUseCaseBase
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

class InitPaymentUseCase(private val repository: PaymentRepository) :
    SuspendUseCaseBase<InitPaymentUseCase.Companion.Parametrs, Flow<PayMoSerializer>>() {

    /**
     * A null gpToken or paymentMethod is sent as an empty string, so the repository always gets
     * non-null values for both.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<PayMoSerializer> =
        repository.initPayment(
            PreferenceRepository.accountId,
            parameters.amount,
            ServerRepository.successUrl,
            ServerRepository.failUrl,
            "Android",
            parameters.gpToken ?: "",
            parameters.paymentMethod ?: "",
            parameters.additionalServices
        )


    companion object {
        data class Parametrs(
            val amount: Double,
            val gpToken: String?,
            val paymentMethod: String?,
            val additionalServices: ArrayList<String>
        )
    }
}
