/*
 * Handles each emitted category list by passing it first to the view model's marketplace
 * interactor, then to the view model's collectCategoryList.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import kotlinx.coroutines.flow.FlowCollector

class CategoryListCollector(private  val viewModel: ServicesMPVM) : FlowCollector<List<CategoryListModel>> {

    override suspend fun emit(value: List<CategoryListModel>) {
        viewModel.marketplaceInteractor.updateCategory(value)
        viewModel.collectCategoryList(value)
    }
}
