/*
 * Gets the status list for one user order. invoke forwards the order id to
 * MarketplaceRepository.getOrdersStatus and returns the repository's Flow as is, so any retries or
 * errors come from the repository.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetStatusListUseCase(private val repository: MarketplaceRepository) :
    SuspendUseCaseBase<GetStatusListUseCase.Companion.Parametrs, Flow<List<StatusOrderListModel>>>(){

    suspend operator fun invoke(parameters: Parametrs): Flow<List<StatusOrderListModel>> {
        // The second argument is fixed at 1000 for every call, and Parametrs has no field that can
        // change it.
        return repository.getOrdersStatus(parameters.userOrderId, 1000)
    }

    companion object {
        data class Parametrs (val userOrderId: String)
    }
}
