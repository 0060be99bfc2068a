/*
 * Fetches one page of the current account's receipts. The account id is read from
 * PreferenceRepository on each call and sent with the caller's page number to the payment
 * repository.
 */
package rentato.ru.residentcabinetandroid.data.repository.payment.usecase

import rentato.ru.residentcabinetandroid.data.models.ReceiptDataModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetAllReceiptsUseCase(private val repository: PaymentRepository) :
    SuspendUseCaseBase<GetAllReceiptsUseCase.Companion.Parametrs, Flow<ReceiptDataModel>>() {

    /**
     * The page size is fixed at 15, the same as the payments list.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<ReceiptDataModel> =
        repository.getAllReceiptList(PreferenceRepository.accountId, parameters.page, 15)

    companion object {
        data class Parametrs(
            val page: Int
        )
    }
}
