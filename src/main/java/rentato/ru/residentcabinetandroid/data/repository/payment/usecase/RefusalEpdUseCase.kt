/*
 * Calls the repository's refusalEpd for the current account, reading the account id from
 * PreferenceRepository at call time. It takes no parameters and returns an untyped flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.payment.usecase

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepository
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow

class RefusalEpdUseCase(private val repository: PaymentRepository) :
    SimpleKoinComponent() {

    suspend operator fun invoke(): Flow<Any> =
        repository.refusalEpd(PreferenceRepository.accountId)
}
