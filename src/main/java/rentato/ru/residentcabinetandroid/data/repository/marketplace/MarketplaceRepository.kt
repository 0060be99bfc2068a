/*
 * Declares the marketplace data operations offered to the rest of the app. They largely mirror the
 * MarketplaceApi endpoints, but are suspending functions that return a Flow of domain models
 * instead of the API's serializer types. The referral-event functions are the exception: they take
 * one non-null account uid plus an isAccountVirtual flag and emit the raw
 * ResponseReferralEventSerializer.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceGroupModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.request.AddOrderRequest
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import kotlinx.coroutines.flow.Flow

interface MarketplaceRepository {

    /**
     * Both account ids are nullable, matching the account_id and virtual_account_id query
     * parameters of MarketplaceApi.getOrders.
     */
    suspend fun getOrders(accountId: String?,virtualAccountId: String?,
        page_size: Int,
        filter: String?): Flow<List<OrdersListModel>>

    suspend fun getOrdersStatus(userOrderId: String?,
        pageSize: Int): Flow<List<StatusOrderListModel>>

    suspend fun getSelectedServiceGroup(buildindId: String?): Flow<List<ServiceGroupModel>>

    suspend fun getSelectedServiceList(buildindId: String?): Flow<List<ServiceListModel>>

    /**
     * Emits a single model rather than a list, in line with the API's per-id service lookup.
     */
    suspend fun getCurrentService(serviceUid: String, buildingId: String?): Flow<ServiceListModel>

    suspend fun getCategory(page: Int?, pageSize: Int?, buildindId: String?): Flow<List<CategoryListModel>>

    suspend fun getPopular(buildindId: String?):Flow<List<PopularListModel>>

    suspend fun addOrder(services: AddOrderRequest):Flow<AddOrderModel>

    /**
     * A single accountUid and a Boolean take the place of the API's two separate catalog event
     * functions, one for account_id and one for virtual_account_id.
     */
    suspend fun sendCatalogReferralEvent(
        catalogUid: String,
        accountUid: String,
        isAccountVirtual: Boolean
    ): Flow<ResponseReferralEventSerializer>

    suspend fun sendServiceReferralEvent(
        serviceUid: String,
        accountUid: String,
        isAccountVirtual: Boolean
    ): Flow<ResponseReferralEventSerializer>
}
