/*
 * Gets the marketplace's popular list for one building. invoke passes the caller's building id to
 * MarketplaceRepository.getPopular and returns that Flow unchanged, with no mapping or filtering
 * here.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetPopularUseCase(private val repository: MarketplaceRepository) :
    SuspendUseCaseBase<GetPopularUseCase.Companion.Parametrs, Flow<List<PopularListModel>>>(){

    suspend operator fun invoke(parameters: Parametrs): Flow<List<PopularListModel>> {
        return repository.getPopular(parameters.buildingId)
    }

    companion object {
        /**
         * Holds the building id, which is passed through exactly as given and is not checked for
         * being blank.
         */
        data class Parametrs (val buildingId: String)
    }
}
