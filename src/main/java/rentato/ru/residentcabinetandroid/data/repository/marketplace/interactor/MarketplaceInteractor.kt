/*
 * Thin facade over MarketplaceInteractorRepository that exposes locally held marketplace data.
 * Getters read the stored lists, suspending update methods replace them, find methods look items
 * up by uid, and flag accessors report whether orders are loaded or need updating. Every method
 * forwards to a single repository member with no extra logic. Besides the lists, the shared state
 * includes a temporary order (tempOrder) used when a new order is moved into the active list.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceGroupModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import java.util.ArrayList

class MarketplaceInteractor(
    private val repository: MarketplaceInteractorRepository
) {

    /**
     * Returns whatever list the repository currently holds, and may return null, so callers must
     * handle the missing case.
     */
    fun getActualOrdersList(): ArrayList<OrdersListModel>? {
        return repository.getOrdersActualList()
    }

    fun getHistoryOrdersList(): ArrayList<OrdersListModel>? {
        return repository.getOrdersHistoryList()
    }

    fun getServiceGroup(): List<ServiceGroupModel>? {
        return repository.getServiceGroup()
    }

    fun getServiceList(): List<ServiceListModel>? {
        return repository.getServiceList()
    }

    fun getCategoryList(): ArrayList<CategoryListModel>? {
        return repository.getCategory()
    }

    /**
     * Suspending only because the repository update is suspending; the list is passed through
     * unchanged.
     */
    suspend fun updateActualOrders(actual: List<OrdersListModel>){
        repository.updateOrdersActualList(actual)
    }

    suspend fun updateHistoryOrders(history: List<OrdersListModel>){
        repository.updateOrdersHistoryList(history)
    }

    suspend fun updateServiceGroup(serviceGroupModel: List<ServiceGroupModel>){
        repository.updateServiceGroup(serviceGroupModel)
    }

    suspend fun updateServiceList(seviceList: List<ServiceListModel>){
        repository.updateServiceList(seviceList)
    }

    suspend fun updateCategory(categoryListModel:List<CategoryListModel>){
        repository.updateCategory(categoryListModel)
    }

    fun findCurrentServiceGroup(uid: String): ServiceGroupModel?{
        return repository.findCurrentServiceGroup(uid)
    }

    fun findCurrentService(uid: String): ServiceListModel?{
        return repository.findCurrentService(uid)
    }

    fun findCurrentCategory(uid: String): CategoryListModel?{
        return repository.findCurrentCategory(uid)
    }

    /**
     * The element type is nested in MarketplaceInteractorImpl, so this class depends on that
     * implementation's Categories type as well as on the repository interface.
     */
    fun getIncludedCategory(uid: String): ArrayList<MarketplaceInteractorImpl.Categories>{
        return repository.findAllCategoryByUid(uid)
    }

    fun findIncludedCategories(
        uid: String,
    ): ArrayList<ServiceListModel>{
        return repository.findIncludedCategories(uid)
    }
    fun getAllPopular():  ArrayList<PopularListModel>?{
        return repository.getPopular()
    }

    suspend fun updatePopular(popularListModel: List<PopularListModel>){
        repository.updatePopular(popularListModel)
    }

    fun clearData(){
        repository.clearData()
    }

    /**
     * Reads isLoadedOrders(), not the repository's separate isLoaded property.
     */
    fun isLoaded(): Boolean{
       return repository.isLoadedOrders()
    }

    /**
     * Writes through setLoadedOrders, so it pairs with isLoaded() above.
     */
    fun setLoaded(isLoaded: Boolean){
        repository.setLoadedOrders(isLoaded)
    }

    /**
     * Reads the repository's isUpdateOrders property directly; setUpdateOrder below writes the
     * same property.
     */
    fun isUpdateOrder():Boolean{
        return repository.isUpdateOrders
    }

    fun setUpdateOrder(updated: Boolean){
        repository.isUpdateOrders = updated
    }

    fun addTempOrderToActiveOrders(){
        repository.addTempToActiveOrdersList()
    }

    fun findSelectedService(uid : String): ArrayList<ServiceListModel>?{
        return repository.findSelectedService(uid)
    }

    /**
     * Suspending like the update methods; it hands both the response model and the uid to the
     * repository.
     */
    suspend fun createTempToActiveOrder(orderModel: AddOrderModel, uid: String){
        repository.createTempOrdersActiveList(orderModel, uid)
    }

    fun findOrder(orderId: String): OrdersListModel?{
        return repository.findOrderById(orderId)
    }

    /**
     * Uses !! on repository.tempOrder, so it throws NullPointerException while that property is
     * null and must be called only after tempOrder has been set.
     */
    fun getTempOreder(): OrdersListModel {
        return repository.tempOrder!!
    }

}
