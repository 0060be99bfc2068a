/*
 * Loads the user's marketplace orders and turns them into groupie Sections for a list screen,
 * publishing the results through one-shot LiveData fields. loadData either fetches actual and
 * history orders through GetOrdersUseCase, stores them in MarketplaceInteractor and then reads
 * them back, or, when the interactor reports it is already loaded, builds the list straight from
 * its stored lists. Both branches end by posting an OrdersResult and the actual-order count on the
 * main thread. groupOrdersByDate turns history orders into date headers, each followed by the
 * orders created on that date.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import com.xwray.groupie.Section as DocumentSection
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetOrdersUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.order.EmptyAllHistoryOrdersItem
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.order.HistoryOrderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import adapters.SpacerItemAdapter as EmptyItem
import adapters.MixedItemAdapter as Header
import org.koin.core.component.inject
import orders.ActualOrdersItem
import orders.OrderActionActual
import orders.OrderActionHistory
import orders.OrderActionKitList

/**
 * Passes itself as this@OrdersMPVM into the order items and the grouping helper, so those items
 * receive this view model.
 */
class OrdersMPVM : BaseViewModel(), OrderActionKitList, OrderActionHistory, OrderActionActual {

    /**
     * Resolved lazily through Koin on first access, which happens inside loadData.
     */
    private val ordersUseCase by inject<GetOrdersUseCase>()

    val marketplaceInteractor by inject<MarketplaceInteractor>()

    val userInteractor by inject<UserInteractor>()

    val filterState = SingleEventLiveData<Any>()
    /**
     * Set to true after a failed fetch; a forced reload resets it to false before anything else
     * runs.
     */
    val failureState = SingleEventLiveData<Boolean>()
    /**
     * Carries the built sections plus the actual-order count and whether the actual and history
     * lists are empty.
     */
    val ordersState = SingleEventLiveData<OrdersResult>()
    val scrollState = SingleEventLiveData<Boolean>()
    /**
     * Holds the number of actual orders, or null when the stored actual list is null.
     */
    val countState = SingleEventLiveData<Int>()

    /**
     * Posts on the main thread because LiveData value must be set there, while loadData runs its
     * work inside sendRequest.
     */
    private suspend fun collectCounter(list: ArrayList<OrdersListModel>?) {
        withContext(Dispatchers.Main) {
            countState.value = list?.size
        }
    }

    fun loadData(force: Boolean) {
        sendRequest {
            // force only clears failureState here; whether orders are fetched or taken from the
            // interactor depends on isLoaded alone.
            if (force) {
                withContext(Dispatchers.Main) {
                    failureState.value = false
                }
            }
            val listItems = ArrayList<DocumentSection>()
            if (!marketplaceInteractor.isLoaded()) {
                showLoadingSuspend(true)
                try {
                    // если учетня виртуначая возьмем ее айди
                    //если обычная, то айди аккаунта
                    val isVirtual = userInteractor.isVirtualAccount()
                    // With an account id of 42, a virtual account sends accID "" and accKit "42",
                    // a regular one sends accID "42" and accKit ""; a null id leaves both empty.
                    val accKit =
                        if (isVirtual) userInteractor.getCurrentAccountId().orEmpty() else ""
                    val accID =
                        if (isVirtual)
                            ""
                        else
                            userInteractor.getCurrentAccountId().orEmpty()
                    // invoke runs here, before combine starts, so an exception it throws skips the
                    // .catch below and reaches the outer catch block instead.
                    val actual =
                        flowOf(ordersUseCase.invoke(GetOrdersUseCase.Companion.Parametrs(accID, accKit, "actual")))
                    val history =
                        flowOf(ordersUseCase.invoke(GetOrdersUseCase.Companion.Parametrs(accID, accKit, "history")))
                    // both requests are collected together before the list is built
                    combine(history, actual) { historyFlow, actualFlow ->
                        historyFlow.collect { historyOrders ->
                            marketplaceInteractor.updateHistoryOrders(historyOrders)
                        }
                        // Runs only after the history flow has finished, so history is stored
                        // before the actual orders and the counters are updated.
                        actualFlow.collect { actualOrders ->
                            marketplaceInteractor.updateActualOrders(actualOrders)
                            withContext(Dispatchers.Main) {
                                // Stores the count of actual orders in preferences as well as in
                                // countState.
                                PreferenceRepository.orderCount = actualOrders.size
                                countState.value = actualOrders.size
                            }
                        }
                    }.catch { e ->
                        showLoadingSuspend(false)
                        // Handles errors raised while the inner flows are collected, mirroring the
                        // outer catch block.
                        withContext(Dispatchers.Main) {
                            reportError("orders load data catch", e)
                            failureState.value = true
                        }
                    }.collect {
                        // This block builds the list from what the interactor stores, not from the
                        // combine value. With no orders at all it shows the empty-state item, as
                        // the cached path does.
                        showLoadingSuspend(false)
                        // combine over two single-value flows emits once, so this block builds the
                        // list a single time per load.
                        val actualOrders = marketplaceInteractor.getActualOrdersList()
                        val historyOrders = marketplaceInteractor.getHistoryOrdersList()
                        if (!actualOrders.isNullOrEmpty()) {
                            listItems.add(DocumentSection(ActualOrdersItem(actualOrders, this@OrdersMPVM)))
                        }
                        if (!historyOrders.isNullOrEmpty()) {
                            listItems.add(DocumentSection(Header("История", 2)))
                            listItems.addAll(groupOrdersByDate(this@OrdersMPVM, historyOrders))
                        }
                        // Reached only when both lists are null or empty, so the empty-state item
                        // never appears next to order sections.
                        if (actualOrders.isNullOrEmpty() && historyOrders.isNullOrEmpty()) {
                            listItems.add(DocumentSection(EmptyAllHistoryOrdersItem(this@OrdersMPVM)))
                        }
                        withContext(Dispatchers.Main) {
                            ordersState.value = OrdersResult(
                                listItems,
                                actualOrders?.size,
                                actualOrders.isNullOrEmpty(),
                                historyOrders.isNullOrEmpty()
                            )
                        }
                    }
                } catch (t: Throwable) {
                    // Catches failures from the use-case calls and from building the list in the
                    // collect block.
                    showLoadingSuspend(false)
                    withContext(Dispatchers.Main) {
                        reportError("orders load data", t)
                        failureState.value = true
                    }
                }
            } else {
                // Uses the lists the interactor already holds; nothing is requested from the
                // server in this branch.
                val actualServer = marketplaceInteractor.getActualOrdersList()
                val historyOrders = marketplaceInteractor.getHistoryOrdersList()
                if (actualServer.isNullOrEmpty() && historyOrders.isNullOrEmpty()) {
                    listItems.add(DocumentSection(EmptyAllHistoryOrdersItem(this@OrdersMPVM)))
                } else {
                    if (!actualServer.isNullOrEmpty()) {
                        listItems.add(
                            DocumentSection(
                                ActualOrdersItem(
                                    actualServer,
                                    this@OrdersMPVM
                                )
                            )
                        )
                    } else {
                        // When there are no actual orders but history exists, a spacer item with
                        // argument 6 takes the top slot.
                        listItems.add(DocumentSection(EmptyItem(6)))
                    }
                    if (!historyOrders.isNullOrEmpty()) {
                        listItems.add(
                            DocumentSection(
                                Header(
                                    "История",
                                    2
                                )
                            )
                        )
                        listItems.addAll(groupOrdersByDate(this@OrdersMPVM, historyOrders))
                    }
                }
                // countState gets the size of the stored actual list, or null if that list is
                // null.
                collectCounter(actualServer)
                withContext(Dispatchers.Main) {
                    ordersState.value =
                        OrdersResult(
                            listItems,
                            actualServer?.size,
                            actualServer.isNullOrEmpty(),
                            historyOrders.isNullOrEmpty()
                        )
                }
            }
        }
    }

    companion object {
        /**
         * For orders created [A, B, A] it returns header A, orders one and three, then header B,
         * order two; a null or empty list gives an empty result.
         */
        fun groupOrdersByDate(
            vm: OrdersMPVM,
            list: ArrayList<OrdersListModel>?
        ): ArrayList<DocumentSection> {
            val result = ArrayList<DocumentSection>()
            list?.let {
                if (list.isNotEmpty()) {
                    // Throws a NullPointerException if any order has a null created value; the set
                    // keeps dates in first-seen order.
                    val dates = list.map { it.created!! }.toMutableSet()
                    dates.forEach { date->
                        result.add(DocumentSection(Header(date, 1)))
                        // Scans the whole list once per distinct date, keeping orders of a date in
                        // their list order.
                        list.forEach {
                            if (it.created == date) {
                                result.add(DocumentSection(HistoryOrderItem(it, vm)))
                            }
                        }
                    }

                }
            }
            return result
        }

    }

}
