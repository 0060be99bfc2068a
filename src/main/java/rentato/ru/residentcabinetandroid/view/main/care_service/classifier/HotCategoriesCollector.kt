/*
 * Collects hot category lists. Each list is stored in the interactor, then pushed to the
 * fast-select adapter on the main thread if that screen is present, and then loading is hidden.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier

import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HotCategoriesCollector(val vm: TicketClassifierVM) : FlowCollector<ArrayList<HotCategoryModel>> {

    override suspend fun emit(value: ArrayList<HotCategoryModel>) {
        vm.classifierInteractor.updateHotCategories(value)


        withContext(Dispatchers.Main) {

            vm.screen?.get()?.fastSelectedFragment?.apply {
                adapter?.updateByFlow(value)
            }
        }

        vm.showLoadingSuspend(false)
    }
}
