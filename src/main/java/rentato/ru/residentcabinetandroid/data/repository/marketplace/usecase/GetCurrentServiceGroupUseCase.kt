/*
 * Returns the repository's flow of service groups selected for the current account's building. The
 * account is looked up through a UserInteractor that Koin injects.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceGroupModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.inject

class GetCurrentServiceGroupUseCase(
    private val repository: MarketplaceRepository,
) : SimpleKoinComponent(){

    /**
     * Koin resolves this lazily on first access. The current account itself is read inside invoke,
     * so each call uses whichever account is current at that moment.
     */
    private val userInteractor: UserInteractor by inject()

    suspend operator fun invoke() : Flow<List<ServiceGroupModel>> =
        repository.getSelectedServiceGroup(userInteractor.getCurrentAccount()?.building?.uid.toString())
}
