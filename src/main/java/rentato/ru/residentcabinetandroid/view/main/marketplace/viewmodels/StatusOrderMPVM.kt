/*
 * View model for an order's status screen. loadStatus finds the order, runs the status-list use
 * case and collects its flow with an OrderStatusCollector starting at 0. loadStatusItems publishes
 * a built section list with the current position. Both outputs are single-event live data.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import com.xwray.groupie.Section as DocumentSection
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetStatusListUseCase
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class StatusOrderMPVM : BaseViewModel() {

    val marketplaceInteractor: MarketplaceInteractor by inject()
    val statusListUseCase: GetStatusListUseCase by inject()

    /**
     * Status sections paired with the index of the current status.
     */
    val ordersData = SingleEventLiveData<Pair<ArrayList<DocumentSection>, Int>>()
    /**
     * Set to true after a failed load and back to false when a reload starts.
     */
    val loadingState5 = SingleEventLiveData<Boolean>()

    /**
     * Shows the order's status timeline and where its current status is; the statuses have
     * loaded, so the loader goes.
     */
    fun loadStatusItems(items: ArrayList<DocumentSection>, currentPosition: Int) {
        ordersData.value = Pair(items, currentPosition)
        setLoading(false)
    }

    // Загрузка статусов для заказа
    fun loadStatus(orderId: String, reload: Boolean) {
        sendRequest {
            try {
                // Only a reload clears the error flag, and it does so before the loader appears.
                if (reload) withContext(Dispatchers.Main) { loadingState5.value = false }
                showLoadingSuspend(true)

                val orders = marketplaceInteractor.findOrder(orderId)

                // collect suspends until the flow completes. A throw from findOrder, the use case
                // or the collector lands in the catch.
                statusListUseCase(GetStatusListUseCase.Companion.Parametrs(orderId))
                    .collect(OrderStatusCollector(orders, 0, this@StatusOrderMPVM))

            } catch (t: Throwable) {
                // The report and flag run on the main thread. This method hides the loader itself
                // only on failure.
                withContext(Dispatchers.Main) {
                    reportError("load statuses order", t)
                    loadingState5.value = true
                }
                showLoadingSuspend(false)
            }
        }
    }

}
