/*
 * A Retrofit interface declaring the suspend HTTP calls for building search, map clusters, push
 * device registration and marking tickets viewed. Retrofit's converter parses each response body
 * into the declared return type, and the Any returns leave the body shape open.
 */
package rentato.ru.residentcabinetandroid.data.repository.main.api

import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.MapClusterSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PolygonForSearchSerializer
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MainApi {

    /**
     * Retrofit leaves null lat, lon and radius out of the query string, while search is still sent
     * when empty.
     */
    @GET("/api/v2/building-list/")
    suspend fun getBuildingList(
        @Query("search") searchText: String = "",
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double? = null,
        @Query("radius") range: Int? = null,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 20
    ) : BaseListResponseSerializer<BuildingSerializer>

    @POST("/api/v4/mobile/building-list/cluster/")
    suspend fun getMapCluster(
        @Body cluster: PolygonForSearchSerializer
    ) : ArrayList<MapClusterSerializer>

    /**
     * The four fields are sent as a form-encoded body rather than as query parameters.
     */
    @FormUrlEncoded
    @POST("/api/v2/mobile/device-list/")
    suspend fun registrateDeviceToPush(
        @Field("registration_id") pushToken: String,

        @Field("device_id") deviceId: String,

        @Field("type") platform: String,

        @Field("time_offset") timeOffset: String

    ) : Any

    /**
     * Отметить, что билеты для данного пользователя просмотрены
     */
    @GET("/api/v20/aggregate/accounts/{account_id}/tickets-mark-viewed/")
    suspend fun markTicketsAreViewed(
        @Path("account_id") accountId: String
    ) : Any

}
