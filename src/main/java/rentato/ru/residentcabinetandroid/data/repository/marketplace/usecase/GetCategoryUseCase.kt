/*
 * Fetches the category list for the current account's building through the marketplace repository,
 * with the account read from a UserInteractor that Koin injects.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.inject

class GetCategoryUseCase(
    private val repository: MarketplaceRepository,
) : SimpleKoinComponent() {

    private val userInteractor: UserInteractor by inject()


    /**
     * Both leading arguments are fixed at 10. An empty building uid is sent when there is no
     * current account or that account has no building.
     */
    suspend operator fun invoke() : Flow<List<CategoryListModel>>
    = repository.getCategory(10, 10, userInteractor.getCurrentAccount()?.building?.uid ?: "")
}
