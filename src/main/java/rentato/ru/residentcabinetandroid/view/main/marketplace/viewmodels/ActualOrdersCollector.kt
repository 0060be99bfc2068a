/*
 * Stores each emitted list of actual orders through the view model's interactor, then saves its
 * size as the preference order count and the observable count.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ActualOrdersCollector(val viewModel: OrdersMPVM) : FlowCollector<List<OrdersListModel>>{

    override suspend fun emit(value: List<OrdersListModel>) {
        viewModel.marketplaceInteractor.updateActualOrders(value)
        // Both counts are set on the main thread only after the interactor update returns; an
        // empty list sets both to 0.
        withContext(Dispatchers.Main){
            PreferenceRepository.orderCount = value.size; viewModel.countState.value = value.size

        }
    }
}
