package rentato.ru.residentcabinetandroid.view.main.care_service.classifier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HotCategoriesCollector(val vm: TicketClassifierVM) : FlowCollector<ArrayList<ClassifierModel>> {

    override suspend fun emit(value: ArrayList<ClassifierModel>) {
        vm.getClassifierInteractor().updateHotCategories(value)


        // The adapter update touches views, so it runs on the main dispatcher; the interactor
        // update before it runs on the caller's context.
        withContext(Dispatchers.Main) {

            ((vm.communication.findFragment(vm.activityId) {
                onError { this.print() }
            }) as? TicketClassifierFragment)?.fastSelectFrag()?.get()?.apply {
                adapter?.updateByFlow(value)
            }
        }

        // Loading is turned off even when no fragment or adapter was found.
        vm.showLoadingSuspend(false)
    }
}
