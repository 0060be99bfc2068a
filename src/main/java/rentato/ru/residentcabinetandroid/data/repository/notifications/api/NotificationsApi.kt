/*
 * Declares the two Retrofit endpoints for notifications. One fetches a page of notifications as a
 * list response. The other marks an account's notifications as viewed. NotificationsRepositoryImpl
 * calls both from inside flows.
 */
package rentato.ru.residentcabinetandroid.data.repository.notifications.api

import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.AccountNotificationsSerializer
import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.ViewedSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so either account id may be
     * missing from the request.
     */
    @GET("/api/v3/notification-list/")
    suspend fun loadNextNotifications(
        @Query(value = "page") page: Int,
        @Query(value = "page_size") pageSize: Int,
        @Query(value = "account_id") accountId: String?,
        @Query(value = "virtual_account_id") virtual_account_id: String?,

        ): BaseListResponseSerializer<AccountNotificationsSerializer>

    @GET(value = "/api/v20/aggregate/accounts/{account_id}/notifications-mark-viewed/")
    suspend fun sendViewedNotifications(@Path(value = "account_id") accountId: String?): ViewedSerializer

}
