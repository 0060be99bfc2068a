/*
 * Fetches one page of the current account's payments by passing the stored account id and a
 * caller-chosen page number to the payment repository, which returns them as a flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.payment.usecase

import rentato.ru.residentcabinetandroid.data.models.PaymentDataModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetAllPaymentsUseCase(private val repository: PaymentRepository) :
    SuspendUseCaseBase<GetAllPaymentsUseCase.Companion.Parametrs, Flow<PaymentDataModel>>() {

    /**
     * The page size is fixed at 15, so only the page index changes from call to call.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<PaymentDataModel> =
        repository.getAllPaymentList(PreferenceRepository.accountId, parameters.page, 15)

    companion object {
        data class Parametrs(
            val page: Int
        )
    }
}
