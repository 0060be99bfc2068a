/*
 * Builds the orders screen's sections when loading finishes. Each Unit emission marks the
 * interactor loaded, reads the actual and history lists from it, and appends Groupie sections to
 * the shared list. It then publishes that list with the count and empty flags on the main thread
 * and hides the loader.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import adapters.MixedItemAdapter
import adapters.SpacerItemAdapter
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.order.EmptyAllHistoryOrdersItem
import orders.ActualOrdersItem
import com.xwray.groupie.Section as DocumentSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class OrdersListCollector(val viewModel: OrdersMPVM, val items: ArrayList<DocumentSection>) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.marketplaceInteractor.setLoaded(true)
        val actualList = viewModel.marketplaceInteractor.getActualOrdersList()
        val historyList = viewModel.marketplaceInteractor.getHistoryOrdersList()
        // A null list counts as empty, so null and an empty list take the same branch.
        val isActualEmpty = actualList?.isEmpty() ?: true
        val isHistoryEmpty = historyList?.isEmpty() ?: true
        // When both lists are empty, only the placeholder section is added.
        if (isActualEmpty && isHistoryEmpty) {
            items.add(DocumentSection(EmptyAllHistoryOrdersItem(viewModel)))
        } else {
            // Sections are appended to the passed list, which is not cleared, so anything already
            // in it stays ahead of them.
            if (!isActualEmpty) items.add(
                DocumentSection(
                    ActualOrdersItem(
                        actualList, viewModel
                    )
                )
            )
            else items.add(DocumentSection(SpacerItemAdapter(6)))
            if (!isHistoryEmpty) {
                items.add(DocumentSection(MixedItemAdapter("История", 2)))
                // The non-null assertion holds because isHistoryEmpty is false only when
                // historyList is non-null.
                items.addAll(OrdersMPVM.groupOrdersByDate(viewModel, historyList!!))
            }
        }
        withContext(Dispatchers.Main) {
            // actualList?.size is null when the interactor returned null, while isActualEmpty is
            // true.
            viewModel.ordersState.value = OrdersResult(items, actualList?.size, isActualEmpty, isHistoryEmpty)
        }
        viewModel.showLoadingSuspend(false)
    }
}
