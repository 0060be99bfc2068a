/*
 * Works like the service-group lookup, but asks the repository for the selected service list of
 * the current account's building and exposes it as a flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.inject

class GetCurrentServiceListUseCase(
    private val repository: MarketplaceRepository,
) : SimpleKoinComponent(){

    private val userInteractor: UserInteractor by inject()

    /**
     * The building uid is read fresh on every call, so after the current account changes, the next
     * call queries the new building.
     */
    suspend operator fun invoke() : Flow<List<ServiceListModel>> =
        repository.getSelectedServiceList(userInteractor.getCurrentAccount()?.building?.uid.toString())
}
