/*
 * Contract for the store behind MarketplaceInteractor. Nullable properties hold orders, service
 * groups, services, categories and popular items. Plain getters read those lists, suspending
 * update methods write them, and find methods look items up by uid. Boolean members track order
 * loading and update state, and tempOrder holds an order being moved into the active list.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceGroupModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import java.util.ArrayList

interface MarketplaceInteractorRepository {
    /**
     * Each getter may return null, so callers must handle an absent list.
     */
    fun getOrdersActualList( ) :  ArrayList<OrdersListModel>?
    fun getOrdersHistoryList( ) :  ArrayList<OrdersListModel>?
    fun getServiceGroup( ):  List<ServiceGroupModel>?
    fun getServiceList( ):  List<ServiceListModel>?
    fun getCategory( ):  ArrayList<CategoryListModel>?
    fun getPopular( ):  ArrayList<PopularListModel>?

    var ordersActual:  ArrayList<OrdersListModel>?
    var ordersHistoryList:  List<OrdersListModel>?

    fun isLoadedOrders(): Boolean
    /**
     * Loading state for orders is exposed through this pair of methods, separately from the
     * isLoaded property declared below.
     */
    fun setLoadedOrders(loadedOrders: Boolean)

    /**
     * Declared as a mutable property; MarketplaceInteractor both reads and assigns it directly.
     */
    var isUpdateOrders: Boolean

    /**
     * The update methods are suspending, unlike the getters and find methods, so they can be
     * called only from a coroutine.
     */
    suspend fun updateOrdersActualList(ordersListModel: List<OrdersListModel>)
    suspend fun updateOrdersHistoryList(ordersListModel: List<OrdersListModel>)
    suspend fun updateServiceGroup(serviceGroupModel: List<ServiceGroupModel>)
    suspend fun updateServiceList(popularListModel: List<ServiceListModel>)
    suspend fun updateCategory(categoryListModel: List<CategoryListModel>)
    suspend fun updatePopular(popularListModel: List<PopularListModel>)

    var serviceGroupList:  List<ServiceGroupModel>?
    var serviceListList:  List<ServiceListModel>?
    var categoryList:  List<CategoryListModel>?
    var popularList:  List<PopularListModel>?


    var isLoaded: Boolean

    /**
     * Non-suspending and returns nothing, so callers can invoke it from ordinary code.
     */
    fun clearData()

    fun findCurrentCategory(
        uid: String
    ): CategoryListModel?

    fun findCurrentService(
        uid: String
    ): ServiceListModel?

    fun findCurrentServiceGroup(
        uid: String
    ): ServiceGroupModel?

    fun findCurrentSelectedCategory(
        uid: String
    ): CategoryListModel?

    fun findCurrentPopular(
        uid: String
    ): PopularListModel?

    fun findAllCategoryByUid(
        uid: String
    ):ArrayList<MarketplaceInteractorImpl.Categories>

    /**
     * Unlike the single-item find methods, returns a non-null list.
     */
    fun findIncludedCategories(
        uid: String
    ):ArrayList<ServiceListModel>


    fun addTempToActiveOrdersList()

    /**
     * Returns a nullable list, unlike findIncludedCategories.
     */
    fun findSelectedService(
        uid: String
    ): ArrayList<ServiceListModel>?

    suspend fun createTempOrdersActiveList(
        orderModel: AddOrderModel,
        uid: String
    )

    /**
     * Looks up one order by its id and returns null when nothing matches.
     */
    fun findOrderById(
        orderId: String
    ): OrdersListModel?

    var tempOrder: OrdersListModel?
}
