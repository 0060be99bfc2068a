/*
 * Records a referral event for a catalog. invoke unpacks the three fields of Parameters into
 * MarketplaceRepository.sendCatalogReferralEvent and returns its Flow of
 * ResponseReferralEventSerializer. Nothing is sent until the caller collects that Flow, if the
 * repository's Flow is cold.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class SendCatalogReferralEventUseCase(private val repository: MarketplaceRepository) :
    SuspendUseCaseBase<SendCatalogReferralEventUseCase.Companion.Parameters, Flow<ResponseReferralEventSerializer>>() {

    suspend operator fun invoke(parameters: Parameters): Flow<ResponseReferralEventSerializer> {
        // The arguments go in the order catalogUid, accountUid, isVirtualAccount, so any change to
        // the repository signature must keep this order.
        return repository.sendCatalogReferralEvent(parameters.catalogUid, parameters.accountUid, parameters.isVirtualAccount)
    }

    companion object {
        /**
         * isVirtualAccount is passed with the account id so the repository can handle virtual and
         * regular accounts separately.
         */
        data class Parameters(val catalogUid: String, val accountUid: String, val isVirtualAccount: Boolean)
    }
}
