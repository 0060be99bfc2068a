/*
 * Loads one marketplace service by its uid for the current account's building and returns it as a
 * flow. The building key sent to the repository is chosen from the account through a fallback
 * chain.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.inject

class GetCurrentServiceUseCase(
    private val repository: MarketplaceRepository,
) : SuspendUseCaseBase<GetCurrentServiceUseCase.Companion.Parametrs, ServiceListModel>() {
    private val userInteractor: UserInteractor by inject()
    suspend operator fun invoke(parameters: Parametrs): Flow<ServiceListModel> {
        // Building id is preferred, then building uid, then an empty string. For example, a
        // building with a null id and uid "b1" sends "b1". getCurrentAccount may be called twice
        // here.
        val financeId = userInteractor.getCurrentAccount()?.building?.id ?: userInteractor.getCurrentAccount()?.building?.uid ?: ""
        return repository.getCurrentService(parameters.serviceUid, buildingId = financeId)
    }

    companion object {
        data class Parametrs(val serviceUid: String)
    }
}
