/*
 * Holds one page of notifications together with its paging values.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.model

data class AccountNotificationsResponse(
    var count: Int,
    var pages: Int,
    var pageSize: Int,
    var page: Int,
    var pageNext: Int?,
    var pagePrevious: Int?,
    var results: LinkedHashSet<AccountNotificationsModel>
)
