/*
 * Wraps each NotificationsApi call in a cold flow that emits a single mapped result, so no request
 * is made until a collector subscribes.
 */
package rentato.ru.residentcabinetandroid.data.repository.notifications.api

import rentato.ru.residentcabinetandroid.data.models.notifications.mappers.mapNotifications
import rentato.ru.residentcabinetandroid.data.models.notifications.mappers.mapViewed
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsResponse
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ViewedModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NotificationsRepositoryImpl(private val api: NotificationsApi) : NotificationsRepository {

    override suspend fun loadNextNotifications(
        page: Int?,
        pageSize: Int?,
        accountId: String?,
        virtual_account_id: String?,
    ): Flow<AccountNotificationsResponse> {
        // flowOn(Dispatchers.IO) runs both the request and the mapping off the collector's thread,
        // and any network or mapping exception reaches the collector.
        return flow {
            emit(
                api.loadNextNotifications(
                    page!!, pageSize!!, accountId, virtual_account_id
                ).mapNotifications()
            )
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun setViewedNotificationsAccount(accountId: String?): Flow<ViewedModel> {
        return  flow {
            emit(
                api.sendViewedNotifications(
                    accountId,
                ).mapViewed()
            )
        }.flowOn(Dispatchers.IO)
    }
}
