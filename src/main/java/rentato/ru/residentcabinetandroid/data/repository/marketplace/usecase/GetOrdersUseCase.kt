/*
 * Requests the order list for an account and virtual account, passes the caller's filter string
 * through unchanged and returns the repository's flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetOrdersUseCase(
    private val repository: MarketplaceRepository,
) : SuspendUseCaseBase<GetOrdersUseCase.Companion.Parametrs, List<OrdersListModel>>() {


    /**
     * page_size is fixed at 1000, so one request asks for at most 1000 orders and callers have no
     * paging control.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<List<OrdersListModel>> {
        return repository.getOrders(
            accountId = parameters.accountId,
            virtualAccountId = parameters.virtualAccountId,
            page_size = 1000,
            filter = parameters.filter
        )
    }

    companion object {
        data class Parametrs(
            val accountId: String,
            val virtualAccountId: String,
            val filter: String
        )
    }
}
