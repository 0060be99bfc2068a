/*
 * Builds an order request for one chosen service and the given account and virtual account, and
 * returns the repository's flow of the resulting order model. The failure and success redirect
 * URLs are read from ServerRepository rather than supplied by the caller, so every order built
 * here uses the same pair.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.request.AddOrderRequest
import rentato.ru.residentcabinetandroid.data.models.marketplace.request.Services
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class AddOrderUseCase (
    private val repository: MarketplaceRepository
) : SuspendUseCaseBase<
        AddOrderUseCase.Companion.Parametrs, AddOrderModel>() {

    /**
     * The service is wrapped in a one-element list, so each call orders only parameters.data; data
     * is a var, so whatever value it holds at call time is what gets sent.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<AddOrderModel> {
        return repository.addOrder(
            AddOrderRequest(
                services = listOf(parameters.data),
                account_id = parameters.accountId,
                virtual_account_id = parameters.virtualAccountId,
                fail_url = ServerRepository.failUrl,
                success_url = ServerRepository.successUrl
            )
        )
    }

    companion object {
        data class Parametrs(
            val accountId: String,
            val virtualAccountId: String,
            var data : Services
        )
    }
}
