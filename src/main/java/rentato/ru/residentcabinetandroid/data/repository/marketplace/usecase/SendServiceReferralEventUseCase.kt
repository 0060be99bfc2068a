/*
 * Records a referral event for a single service, in the same way as the catalog variant. invoke
 * passes serviceUid, accountUid and isVirtualAccount to
 * MarketplaceRepository.sendServiceReferralEvent and returns its Flow of
 * ResponseReferralEventSerializer.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class SendServiceReferralEventUseCase(private val repository: MarketplaceRepository) :
    SuspendUseCaseBase<SendServiceReferralEventUseCase.Companion.Parameters, Flow<ResponseReferralEventSerializer>>() {

    suspend operator fun invoke(parameters: Parameters): Flow<ResponseReferralEventSerializer> {
        // Both uid arguments are plain Strings, so swapping serviceUid and accountUid here would
        // still compile and would send the wrong ids.
        return repository.sendServiceReferralEvent(parameters.serviceUid, parameters.accountUid, parameters.isVirtualAccount)
    }

    companion object {
        /**
         * All three fields are required and non-null, and no blank-string check is done before
         * they reach the repository.
         */
        data class Parameters(val serviceUid: String, val accountUid: String, val isVirtualAccount: Boolean)
    }
}
