/*
 * Retrofit interface that declares the marketplace HTTP endpoints: user orders and their status
 * history, service groups, services, the catalog, popular services, adding to the cart, and
 * referral events. Every function is suspending, performs one request and returns a deserialized
 * serializer type. List endpoints are wrapped in BaseListResponseSerializer, while single-item,
 * cart and event calls return their serializer directly. The referral-event functions come in
 * pairs that post to the same path and differ only in whether the form carries account_id or
 * virtual_account_id.
 */
package rentato.ru.residentcabinetandroid.data.repository.marketplace

import rentato.ru.residentcabinetandroid.data.models.marketplace.request.AddOrderRequest
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.AddOrderSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.CategoryListSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.OrdersListSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.PopularSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ServiceGroupSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ServiceListSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.StatusOrderListSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketplaceApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null accountId,
     * virtualAccountId or filter does not appear in the URL; page_size is a non-null Int and is
     * always sent.
     */
    @GET("/api/v1/userorder-list/")
    suspend fun getOrders(
        @Query("account_id") accountId: String?,
        @Query("virtual_account_id") virtualAccountId: String?,
        @Query("page_size") page_size: Int,
        @Query("filter") filter: String?
    ): BaseListResponseSerializer<OrdersListSerializer>

    /**
     * Fetches the status entries for one order by user_order_id; a null id drops the parameter
     * from the request.
     */
    @GET("/api/v1/ticketlocalstatus-list/")
    suspend fun getOrdersStatus(
        @Query("user_order_id") user_order_id: String?,
        @Query("page_size") page_size: Int
    ): BaseListResponseSerializer<StatusOrderListSerializer>

    @GET("/api/v1/servicegroup-list/")
    suspend fun getCurrentServiceGroup(
        @Query("building") buildingId: String?
    ): BaseListResponseSerializer<ServiceGroupSerializer>

    @GET("/api/v2/service-list/")
    suspend fun getServiceList(
        @Query("building") buildingId: String?
    ): BaseListResponseSerializer<ServiceListSerializer>

    /**
     * Unlike the list endpoints, this one returns one ServiceListSerializer for the service id in
     * the path, with building sent as a query parameter.
     */
    @GET("/api/v2/service-list/{id}/")
    suspend fun getCurrentServiceList(
        @Path("id") serviceId: String,
        @Query("building") buildingId: String?
    ): ServiceListSerializer

    /**
     * Both paging values are nullable Ints, so a caller can omit page, page_size or both.
     */
    @GET("/api/v2/catalog-list/")
    suspend fun getCatalog(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("building") buildingId: String?
    ): BaseListResponseSerializer<CategoryListSerializer>

    @GET("/api/v2/service-list/popular/")
    suspend fun getPopulars(
        @Query("building") buildingId: String?
    ):BaseListResponseSerializer<PopularSerializer>

    /**
     * The AddOrderRequest body is serialized by whatever converter the Retrofit instance is built
     * with; there is no form encoding here.
     */
    @POST("/api/v1/cart-list/add/")
    suspend fun addOrder(@Body services: AddOrderRequest
    ): AddOrderSerializer

    @FormUrlEncoded
    @POST("/api/v2/catalog-list/{catalogUid}/event/")
    suspend fun sendCatalogReferralEvent(
        @Path("catalogUid") catalogUid: String,
        @Field("account_id") accountId: String?
    ): ResponseReferralEventSerializer

    /**
     * Same path and method as sendCatalogReferralEvent; only the form field name changes to
     * virtual_account_id.
     */
    @FormUrlEncoded
    @POST("/api/v2/catalog-list/{catalogUid}/event/")
    suspend fun sendCatalogReferralEventVirtualAccount(
        @Path("catalogUid") catalogUid: String,
        @Field("virtual_account_id") virtualAccountId: String?
    ): ResponseReferralEventSerializer


    /**
     * Service counterpart of the catalog event: the service uid goes in the path and account_id
     * goes in the form body.
     */
    @FormUrlEncoded
    @POST("/api/v2/service-list/{serviceUid}/event/")
    suspend fun sendServiceReferralEvent(
        @Path("serviceUid") serviceUid: String,
        @Field("account_id") accountId: String?
    ): ResponseReferralEventSerializer

    /**
     * Same path as sendServiceReferralEvent, but the id is sent as virtual_account_id.
     */
    @FormUrlEncoded
    @POST("/api/v2/service-list/{serviceUid}/event/")
    suspend fun sendServiceReferralEventVirtualAccount(
        @Path("serviceUid") serviceUid: String,
        @Field("virtual_account_id") virtualAccountId: String?
    ): ResponseReferralEventSerializer
}
