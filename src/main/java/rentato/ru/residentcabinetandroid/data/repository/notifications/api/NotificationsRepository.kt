/*
 * Defines the contract for the notifications network layer: each method returns a Flow that yields
 * one mapped model, either a page of notifications or an account's viewed result.
 */
package rentato.ru.residentcabinetandroid.data.repository.notifications.api

import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsResponse
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ViewedModel
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {

    suspend fun loadNextNotifications(
        page: Int?,
        pageSize: Int?,
        accountId: String?,
        virtual_account_id: String?
    ): Flow<AccountNotificationsResponse>

    suspend fun setViewedNotificationsAccount(accountId : String?): Flow<ViewedModel>

}
