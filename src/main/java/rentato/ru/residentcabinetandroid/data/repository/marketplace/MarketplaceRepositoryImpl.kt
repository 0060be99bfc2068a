/*
 * Wraps each marketplace API call in a cold Flow that, once collected, makes one request on
 * Dispatchers.IO and emits a single value. For most methods that value is the response's results
 * list, converted into app models by a mapper. The class holds no state beyond the injected api,
 * so its methods may be called in any order. Nothing runs until a collector subscribes, and a
 * failed request reaches that collector as an exception, because nothing here catches it. The two
 * referral methods use a flag to pick the regular or the virtual-account endpoint and emit the raw
 * response.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace

import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.map
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapAddOrder
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapOrderList
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapPopular
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapServiceGroup
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapServiceList
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapStatus
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapTo
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceGroupModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.request.AddOrderRequest
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MarketplaceRepositoryImpl(private val api: MarketplaceApi) : MarketplaceRepository {

    /**
     * All four arguments go to the API unchanged, nulls included, and only the results list is
     * mapped, so any paging data beside it is dropped.
     */
    override suspend fun getOrders(
        accountId: String?,
        virtualAccountId: String?,
        page_size: Int,
        filter: String?
    ): Flow<List<OrdersListModel>> = flow {
        // The request sits inside the flow builder, so it runs on each collection rather than when
        // getOrders is called; flowOn moves it to IO, so the collector's own context is not
        // blocked.
        emit(
            api.getOrders(
                accountId,
                virtualAccountId,
                page_size,
                filter
            ).results.mapOrderList()
        )
    }.flowOn(Dispatchers.IO)


    /**
     * Works like getOrders but uses the status mapper, keyed by a single order id and a page size.
     */
    override suspend fun getOrdersStatus(userOrderId: String?, pageSize: Int): Flow<List<StatusOrderListModel>> = flow {
        emit(api.getOrdersStatus(userOrderId, pageSize).results.mapStatus())
    }.flowOn(Dispatchers.IO)

    override suspend fun getSelectedServiceList(buildindId: String?): Flow<List<ServiceListModel>> = flow {
        emit(api.getServiceList(buildingId = buildindId).results.mapServiceList())
    }.flowOn(Dispatchers.IO)

    override suspend fun getSelectedServiceGroup(buildindId: String?): Flow<List<ServiceGroupModel>> = flow {
        emit(api.getCurrentServiceGroup(buildingId = buildindId).results.mapServiceGroup())
    }.flowOn(Dispatchers.IO)

    override suspend fun getCategory(page: Int?, pageSize: Int?, buildindId: String?): Flow<List<CategoryListModel>> =
        flow {
            // The first two catalog arguments are always null, whatever page and pageSize hold, so
            // only buildingId changes from call to call.
            emit(
                api.getCatalog(
                    null,
                    null,
                    buildingId = buildindId
                ).results.map()
            )
        }.flowOn(Dispatchers.IO)

    override suspend fun getPopular(buildindId: String?): Flow<List<PopularListModel>> = flow {
        emit(
            api.getPopulars(
                buildingId = buildindId
            ).results.mapPopular()
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The request object is passed through as given, and one mapped AddOrderModel is emitted
     * instead of a list.
     */
    override suspend fun addOrder(services: AddOrderRequest): Flow<AddOrderModel> = flow {
        emit(api.addOrder(services).mapAddOrder())
    }.flowOn(Dispatchers.IO)

    /**
     * Emits one mapped ServiceListModel for the given serviceUid rather than a list.
     */
    override suspend fun getCurrentService(serviceUid: String, buildingId: String?): Flow<ServiceListModel> = flow {
        emit(api.getCurrentServiceList(serviceId = serviceUid, buildingId = buildingId).mapTo())
    }.flowOn(Dispatchers.IO)

    override suspend fun sendServiceReferralEvent(
        serviceUid: String,
        accountUid: String,
        isAccountVirtual: Boolean
    ): Flow<ResponseReferralEventSerializer> = flow {
        // For example, with isAccountVirtual false, accountUid goes to the regular endpoint as
        // accountId; with true, the same uid goes to the virtual-account endpoint as
        // virtualAccountId.
        val result = if(!isAccountVirtual) api.sendServiceReferralEvent(serviceUid = serviceUid, accountId = accountUid)
        else api.sendServiceReferralEventVirtualAccount(serviceUid = serviceUid, virtualAccountId = accountUid)
        // The response serializer is emitted as received, with no mapper applied.
        emit(result)
    }.flowOn(Dispatchers.IO)

    override suspend fun sendCatalogReferralEvent(
        catalogUid: String,
        accountUid: String,
        isAccountVirtual: Boolean
    ): Flow<ResponseReferralEventSerializer> = flow {
        // Follows the same account-type branch as the service referral, but the calls go to the
        // catalog endpoints with catalogUid.
        val result = if(!isAccountVirtual) api.sendCatalogReferralEvent(catalogUid = catalogUid, accountId = accountUid)
        else api.sendCatalogReferralEventVirtualAccount(catalogUid = catalogUid, virtualAccountId = accountUid)
        emit(result)
    }.flowOn(Dispatchers.IO)
}
