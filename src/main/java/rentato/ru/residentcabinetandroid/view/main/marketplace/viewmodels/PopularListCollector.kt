/*
 * Handles each emitted popular list by passing it first to the view model's marketplace
 * interactor, then to collectPopularList.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import kotlinx.coroutines.flow.FlowCollector

class PopularListCollector(private  val viewModel: ServicesMPVM) : FlowCollector<List<PopularListModel>> {

    override suspend fun emit(value: List<PopularListModel>) {
        viewModel.marketplaceInteractor.updatePopular(value)
        viewModel.collectPopularList(value)
    }
}
