/*
 * Builds the detail screen of one marketplace order as a list of groupie sections, and makes sure
 * the service catalog it reads from is loaded first. loadServices is the entry point. When the
 * interactor holds no service groups or no service list, it collects both use-case flows, handing
 * their results to OrdersMoreCollector, and then calls loadData; otherwise it calls loadData at
 * once. loadData reads the order, the current account and the cached services, then publishes the
 * finished list through items on the main thread.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import adapters.MixedItemAdapter
import adapters.SpacerItemAdapter
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceGroupUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceListUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import priceitems.IncludedInPriceItem
import com.xwray.groupie.Section as DocumentSection
import statusorder.StatusOrderInfoItem

class OrdersMoreMPVM : BaseViewModel() {
    val marketplaceInteractor: MarketplaceInteractor by inject()

    private val getCurrentServiceGroupUseCase: GetCurrentServiceGroupUseCase by inject()
    private val getCurrentServiceListUseCase: GetCurrentServiceListUseCase by inject()
    private val userInteractor: UserInteractor by inject()
    /**
     * Set once at the end of each loadData run that finds its order, with the complete section
     * list; nothing is posted while the list is being built.
     */
    val items = SingleEventLiveData<List<DocumentSection>>()
    /**
     * Set to false before a forced reload and to true when a load step fails, so true marks a
     * failed load.
     */
    val servicesLoading = SingleEventLiveData<Boolean>()

    /**
     * Expects the service group and list to be in the interactor already, since the price and
     * description lookups go through findCurrentService. If the order id is not found, nothing is
     * posted and loading is not cleared here. Sections are appended in display order, with spacers
     * between blocks.
     */
    suspend fun loadData(orderId: String) {
        val adapterItems = arrayListOf<DocumentSection>()
        val order = marketplaceInteractor.findOrder(orderId)
        if (order != null) {
            // установка адреса
            val currentAccount = userInteractor.getCurrentAccount()
            // Without a current account, the address row and its leading spacer are left out. With
            // an account but no street format, the fixed placeholder label is shown instead.
            if (currentAccount != null) {
                val addressName = currentAccount.addressFormats?.startingWithStreet
                    ?: "Объект недвижимости"
                adapterItems.add(DocumentSection(SpacerItemAdapter(4)))
                adapterItems.add(
                    DocumentSection(
                        StatusOrderInfoItem(
                            addressName,
                            "Адрес"
                        )
                    )
                )
            }
            adapterItems.add(DocumentSection(SpacerItemAdapter(3)))
            // дата создания
            val statusDate = order.createdNotFormat!!
            // The creation date is taken unformatted and forced non-null, so an order without it
            // throws before anything is published.
            adapterItems.add(
                DocumentSection(
                    MixedItemAdapter(
                        statusDate,
                        5,
                    )
                )
            )
            // Если это не заявка
            val serviceFromOrder = order.items?.firstOrNull()
            // Any order_type other than "ticket", including null, takes this branch; an order with
            // no items shows an empty price.
            if (order.order_type != "ticket") {
                adapterItems.add(DocumentSection(SpacerItemAdapter(3)))
                adapterItems.add(
                    DocumentSection(
                        StatusOrderInfoItem(
                            serviceFromOrder?.let { it.price.toString() }.orEmpty(),
                            "Стоимость"
                        )
                    )
                )
                adapterItems.add(DocumentSection(SpacerItemAdapter(5)))
                val service =
                    serviceFromOrder?.service_id?.let { marketplaceInteractor.findCurrentService(it) }
                // Если текущий сервис найден, показываем, что входит в стоимость
                if (service != null) {
                    // The heading is added only when the service is found. A found service whose
                    // included_in_price is null still shows the heading, with no rows under it.
                    adapterItems.add(
                        DocumentSection(
                            MixedItemAdapter(
                                "Что входит в стоимость",
                                3
                            )
                        )
                    )
                    service.included_in_price?.forEach {
                        // Each included item becomes its own section flagged true, while the
                        // description rows of the ticket branch pass false.
                        adapterItems.add(DocumentSection(IncludedInPriceItem(it, true)))
                    }
                }
            }
            // если это заявка
            else {
                // For a ticket, the description is looked up first by the item's parent catalog
                // id, and by its service id only when that finds nothing. If neither matches, no
                // description block is shown, but the spacer and annotation rows below still are.
                adapterItems.add(DocumentSection(SpacerItemAdapter(5)))
                // находим категорию
                val serviceProjects =
                    serviceFromOrder?.parent_catalog_id?.let { marketplaceInteractor.findCurrentService(it) }
                if (serviceProjects != null) {
                    // описание услуги из категории
                    adapterItems.add(
                        DocumentSection(
                            MixedItemAdapter(
                                "Описание услуги",
                                3
                            )
                        )
                    )
                    adapterItems.add(DocumentSection(IncludedInPriceItem(serviceProjects.description,false)))
                } else {
                    val service = serviceFromOrder?.service_id?.let { marketplaceInteractor.findCurrentService(it) }
                    if (service != null) {
                        adapterItems.add(
                            DocumentSection(
                                MixedItemAdapter(
                                    "Описание услуги",
                                    3
                                )
                            )
                        )
                        adapterItems.add(DocumentSection(IncludedInPriceItem(service.description,false)))
                    }
                }
                adapterItems.add(DocumentSection(SpacerItemAdapter(5)))

                // This lookup is keyed by the order item's service id, so price_annotation is
                // passed as null whenever no service has that id.
                val service = serviceFromOrder?.service_id?.let { marketplaceInteractor.findCurrentService(it) }
                adapterItems.add(DocumentSection(MixedItemAdapter(service?.price_annotation,4)))


            }

            // Assigning value directly is done on the main thread, as LiveData requires; loading
            // is cleared in the same block so the spinner and the list change together.
            withContext(Dispatchers.Main) {
                setLoading(false)
                items.value = adapterItems
            }
        }
    }

    /**
     * Загружает категории и услуги для отображений детальной информации о заказе
     * @param orderId - идентификатор заказа
     * @param force - сбрасывает признак ошибки загрузки перед загрузкой
     */
    fun loadServices(orderId: String, force: Boolean) {
        // The catalog is downloaded only when either cached collection is null or empty, so a call
        // with both already filled just rebuilds the list.
        sendRequest {
            // проверяем, нужно ли загрузить категории и услуги
            if (marketplaceInteractor.getServiceGroup().isNullOrEmpty() || marketplaceInteractor.getServiceList().isNullOrEmpty()) {
                try {
                    // With force, the error state is reset to false before the new attempt.
                    if (force) {
                        withContext(Dispatchers.Main) {
                            servicesLoading.value = false
                        }
                    }
                    showLoadingSuspend(true)
                    // Загружаем категории с бэка
                    val getServicesFlow = getCurrentServiceGroupUseCase
                        .invoke()
                        .collect(OrdersMoreCollector(this@OrdersMoreMPVM, 0))
                    // collect suspends until the group flow completes and returns Unit, so the
                    // group request ends before the list request starts, and this flow wraps a
                    // single Unit.
                    val listOfServicesFlow = flowOf(getServicesFlow)

                    // Загружаем услуги с бэка
                    val currentServiceListFlow = getCurrentServiceListUseCase.invoke().collect(OrdersMoreCollector(this@OrdersMoreMPVM, 1))

                    val flowFromFlow: Flow<Unit> = flowOf(currentServiceListFlow)

                    // после загрузки объединяем потоки и строим список по заказу
                    val getZipFlow: Flow<Unit> =
                        flowFromFlow.zip(listOfServicesFlow) { one, two -> Unit }
                    // Zipping two one-element flows emits exactly once, so loadData runs once,
                    // after both collections have ended. A NumberFormatException from loadData is
                    // reported here; any other failure falls through to the outer catch.
                    getZipFlow.collect {
                        try {
                            loadData(orderId)
                        } catch (e: NumberFormatException) {
                            withContext(Dispatchers.Main) {
                                servicesLoading.value = true
                                reportError("orders load services", e)
                            }
                        }
                    }

                } catch (e: Throwable) {
                    // Any other failure from either request or from loadData sets the error state
                    // and reports it. Loading is then hidden here, since the clearing at the end
                    // of loadData may not have run.
                    withContext(Dispatchers.Main) {
                        servicesLoading.value = true
                        reportError("orders load services", e)
                    }
                    showLoadingSuspend(false)
                }
            } else {
                // With the catalog already cached, the list is built directly, without the loading
                // and error handling above.
                loadData(orderId)
            }
        }
    }
}
