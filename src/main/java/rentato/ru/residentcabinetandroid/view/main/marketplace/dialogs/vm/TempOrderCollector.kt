/*
 * For each AddOrderModel emitted, stores it as a temporary active order for this service through
 * the view model's interactor, then updates the view model.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.request.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TempOrderCollector(
    private val vm: ServiceCardVM,
    private val services: Services
) : FlowCollector<AddOrderModel> {

    override suspend fun emit(addOrderModel: AddOrderModel) {
        vm.marketplaceInteractor.createTempToActiveOrder(
            addOrderModel,
            services.service_id
        )
        // The interactor call runs in the collector's own context. Only the view model update
        // moves to the main dispatcher, and it runs after the order is stored.
        withContext(Dispatchers.Main) {
            vm.updateAfterTempOrder(addOrderModel)
        }
    }

}
