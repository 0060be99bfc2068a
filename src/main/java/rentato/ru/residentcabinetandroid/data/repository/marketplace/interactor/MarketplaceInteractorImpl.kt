/*
 * Holds the marketplace data in memory: categories, service groups, services, popular items, and
 * current and past orders. The update methods replace these lists, the getters hand out copies (or
 * null when a list is empty), and the find methods search them by uid. findAllCategoryByUid merges
 * child categories, service groups and services into one ordered list of Categories rows. An order
 * built locally from an add-order response is stored by createTempOrdersActiveList and then put at
 * the front of the current orders by addTempToActiveOrdersList. clearData drops most lists and the
 * loaded flag.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceGroupModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

class MarketplaceInteractorImpl: MarketplaceInteractorRepository {

    /**
     * These lists are set only through the update methods and read by the getters and find
     * methods; each stays null until its first update.
     */
    override var categoryList: List<CategoryListModel>? = null
    override var serviceGroupList: List<ServiceGroupModel>? = null
    override var serviceListList: List<ServiceListModel>? = null
    override var popularList: List<PopularListModel>? = null
    /**
     * Kept as an ArrayList because addTempToActiveOrdersList inserts into it in place.
     */
    override var ordersActual: ArrayList<OrdersListModel>? = null
    override var ordersHistoryList: List<OrdersListModel>? = null

    /**
     * The getters treat an empty list like a missing one and return null, so callers cannot tell
     * "not loaded" from "loaded but empty".
     */
    override fun getCategory(): ArrayList<CategoryListModel>? {
        return if (categoryList.isNullOrEmpty()) null
        else ArrayList(categoryList!!)
    }

    override fun getServiceGroup(): List<ServiceGroupModel>? {
        return if (serviceGroupList.isNullOrEmpty()) null
        else ArrayList(serviceGroupList!!)
    }

    override fun getServiceList(): List<ServiceListModel>? {
        return if (serviceListList.isNullOrEmpty()) null
        else ArrayList(serviceListList!!)
    }

    override fun getPopular(): ArrayList<PopularListModel>? {
        return if (popularList.isNullOrEmpty()) null
        else ArrayList(popularList!!)
    }

    override fun getOrdersActualList(): ArrayList<OrdersListModel>? {
        // Like the other getters this returns a copy, so callers editing it leave ordersActual, and
        // what addTempToActiveOrdersList inserts into, unchanged.
        return if (ordersActual.isNullOrEmpty()) null
        else ArrayList(ordersActual!!)
    }

    override fun getOrdersHistoryList(): ArrayList<OrdersListModel>? {
        return if (ordersHistoryList.isNullOrEmpty()) null
        else ArrayList(ordersHistoryList!!)
    }

    /**
     * Set by createTempOrdersActiveList and read by addTempToActiveOrdersList, so those two must
     * be called in that order.
     */
    override var tempOrder: OrdersListModel? = null
    override var isUpdateOrders: Boolean = false

    override fun addTempToActiveOrdersList() {
        if (tempOrder != null) {
            // Index 0 puts the local order ahead of the loaded ones; if ordersActual is still
            // null, nothing is inserted.
            ordersActual?.add(0, tempOrder!!)
            // The stored count goes up whenever tempOrder is present, whether or not the insert
            // above took place.
            PreferenceRepository.orderCount = PreferenceRepository.orderCount + 1
        }
    }

    override suspend fun createTempOrdersActiveList(orderModel: AddOrderModel, uid: String) {
        // Reset first, so a response without user_order leaves no order from an earlier call.
        tempOrder = null
        if (orderModel.user_order != null) {
            orderModel.user_order.let {
                // isLocal = true marks this copy as built on the device from the add-order
                // response, not taken from the loaded orders.
                tempOrder = OrdersListModel(
                    _uid = it._uid,
                    _type = it._type,
                    created = it.created,
                    createdNotFormat = it.createdNotFiltered,
                    number = it.number,
                    status = it.status,
                    payment_url = it.payment_url,
                    bill = it.bill,
                    order_type = it.order_type,
                    payments = it.payments,
                    items = it.items,
                    isLocal = true
                )
            }
        }
    }

    /**
     * Read and written through isLoadedOrders and setLoadedOrders, and reset to false by
     * clearData.
     */
    override var isLoaded: Boolean = false

    override fun isLoadedOrders(): Boolean {
        return isLoaded
    }

    override fun setLoadedOrders(isLoad: Boolean) {
        isLoaded = isLoad
    }

    override suspend fun updateCategory(categoryListModel: List<CategoryListModel>) {
        categoryList = categoryListModel
    }

    override suspend fun updateServiceGroup(serviceGroupModel: List<ServiceGroupModel>) {
        serviceGroupList = serviceGroupModel
    }

    override suspend fun updateServiceList(popularListModel: List<ServiceListModel>) {
        serviceListList = popularListModel
    }

    override suspend fun updatePopular(popularListModel: List<PopularListModel>) {
        popularList = popularListModel
    }

    override suspend fun updateOrdersActualList(ordersListModel: List<OrdersListModel>) {
        // Clearing the old list before replacing it leaves the copies callers got from
        // getOrdersActualList as they were.
        ordersActual?.clear()
        ordersActual = ArrayList(ordersListModel)
    }


    override suspend fun updateOrdersHistoryList(ordersListModel: List<OrdersListModel>) {
        ordersHistoryList = ordersListModel
    }

    /**
     * Precondition: categories must be loaded and contain uid, otherwise the !! throws
     * NullPointerException.
     */
    override fun findCurrentSelectedCategory(uid: String): CategoryListModel
        = categoryList!!.firstOrNull { it._uid == uid }!!

    override fun findCurrentCategory(uid: String): CategoryListModel? {
        // Null while no categories are loaded (before the first load or after clearData), as for a missing uid.
        return categoryList?.firstOrNull { it._uid == uid }
    }

    override fun findCurrentServiceGroup(uid: String): ServiceGroupModel? {
        return serviceGroupList?.firstOrNull { it._uid == uid }
    }

    override fun findCurrentService(uid: String): ServiceListModel? {
        return serviceListList?.firstOrNull { it._uid == uid }
    }

    /**
     * Returns an empty list when no services are loaded or nothing matches.
     */
    override fun findSelectedService(uid: String): ArrayList<ServiceListModel> {
        val response = ArrayList<ServiceListModel>()
        // First tries services whose catalog is uid; only when none match does it fall back to the
        // service whose own uid is uid, which gives a one-item list.
        serviceListList?.filter { it.catalog?._uid == uid }?.let {
            if (it.isNotEmpty()) response.addAll(it)
            else {
                serviceListList?.let { listService ->
                    response.addAll(listService.filter { it._uid == uid })
                }
            }
        }
        if (response.size > 1) {
            // Kotlin's sortBy puts a null catalog position first and keeps the order of ties.
            response.sortBy { it.catalog?.position }
        }
        return response
    }

    /**
     * Current orders are searched before history, so if a uid is in both, the current order is
     * returned.
     */
    override fun findOrderById(orderId: String): OrdersListModel? {
        return ordersActual?.firstOrNull { it._uid == orderId } ?: ordersHistoryList?.firstOrNull { it._uid == orderId }
    }

    /**
     * Like findCurrentSelectedCategory, this throws unless popular items are loaded and contain
     * uid.
     */
    override fun findCurrentPopular(uid: String): PopularListModel
        = popularList!!.firstOrNull { it._uid == uid }!!


    /**
     * This one list is cleared and refilled on every call, and it is the object returned, so a
     * later call changes the lists that earlier calls returned.
     */
    private val categories = ArrayList<Categories>()
    override fun findAllCategoryByUid(uid: String): ArrayList<Categories> {
        // Uses the category's name, or else the catalog name of a service with that uid; this
        // becomes the description of the service rows below.
        var parent = findCurrentCategory(uid)?.name
        if (parent == null) parent = findCurrentService(uid)?.catalog?.name
        categories.clear()
        categoryList?.forEach {
            if (it.parent != null && it.parent == uid) {
                categories.add(
                    Categories(uid = it._uid, name = it.name, description = null, subCategory = null,
                        isServiceGroup = it.is_service_group,
                        price = null,
                        isCategory = true,
                        isGroup = false,
                        position = it.position,
                        referralUrl = it.referral_url
                    )
                )
            }
        }
        // Each group row carries the services whose catalog is the group and, as its price, their
        // lowest price per findMin.
        serviceGroupList?.forEach {
            if (it.parent ==  uid) {
                val group = ArrayList<ServiceListModel>()
                serviceListList!!.forEach { service ->
                    if (service.catalog != null && service.catalog?._uid == it._uid) group.add(service)
                }
                categories.add(
                    Categories(
                        uid = it._uid, name = it.name, description = null, subCategory = group, isServiceGroup = it.is_service_group, price = findMin(group),
                        isCategory = false, isGroup = true, position = it.position,
                        referralUrl = ""
                    )
                )
            }
        }
        // Child categories and groups are sorted together. For example, a group at position 1
        // comes before categories at positions 2 and 3.
        if (categories.size > 1) categories.sortBy { it.position }
        // Services placed directly in catalog uid are sorted apart and appended, so they always
        // follow the categories and groups: services at positions 3 and 1 end up last, as 1 then
        // 3.
        val cc = ArrayList<Categories>()
        serviceListList?.forEach {
            if (it.catalog != null && it.catalog?._uid == uid) {
                cc.add(
                    Categories(
                        uid = it._uid, name = it.name, description = parent, subCategory = null,
                        isServiceGroup = false, price = it.client_price,
                        isCategory = false, isGroup = false, position = it.position,
                        referralUrl = it.referral_url
                    )
                )
            }
        }
        if (cc.size > 1) cc.sortBy { it.position }
        categories.addAll(cc)
        return categories
    }

    /**
     * Returns the services whose catalog is uid, sorted by their own position, or an empty list if
     * none are loaded.
     */
    override fun findIncludedCategories(uid: String): ArrayList<ServiceListModel> {
        val response = ArrayList<ServiceListModel>()
        serviceListList?.filterTo(response) { it.catalog != null && it.catalog?._uid == uid }
        response.sortBy { it.position }
        return response
    }

    // Lowest price among services that have no referral link, or null if none has a price
    private fun findMin(list: ArrayList<ServiceListModel>): Double? {
        // Double.MAX_VALUE is the starting value; if it is still unchanged after the loop, no
        // service qualified. For example, prices 500 (no referral), 300 (with a referral) and null
        // give 500.
        var value = Double.MAX_VALUE
        list.forEach {
            if (it.client_price != null && it.referral_url.isEmpty() && value > it.client_price) {
                value = it.client_price
            }
        }
        if (value != Double.MAX_VALUE) return value
        return null
    }

    /**
     * Leaves popularList, tempOrder and isUpdateOrders as they are.
     */
    override fun clearData() {
        isLoaded = false
        categoryList = null
        ordersActual = null
        ordersHistoryList = null
        serviceListList = null
        serviceGroupList = null
    }

    /**
     * One row of findAllCategoryByUid. A category row has isCategory true, a group row has isGroup
     * true with subCategory and a minimum price, and a service row has both false with its own
     * client price.
     */
    data class Categories(
        val uid: String,
        val name: String,
        val description: String?,
        val subCategory: List<ServiceListModel>?,
        val isServiceGroup: Boolean,
        val price: Double?,
        val isCategory: Boolean,
        val isGroup: Boolean,
        val position: Int,
        val referralUrl: String
    )

}
