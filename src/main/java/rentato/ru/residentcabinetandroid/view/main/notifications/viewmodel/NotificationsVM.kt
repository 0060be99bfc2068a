/*
 * Loads a user's account notifications page by page, shows them through single-event LiveData
 * fields and marks them viewed on the server. loadFirstPage and loadData start background requests
 * and pass each result to an AccountNotificationsCollector, built with 0 or 1 respectively.
 * handleFirstPage and handleNextPage publish each page, update the interactor's cached list and
 * move the shared paging state: page, lastPageReached and viewedSent. A 404 from any request is
 * treated as the end of the data, not as an error. selectAccount fetches the user, and applyUser
 * stores the chosen account and reloads from the first page.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.viewmodel

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsResponse
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractor
import rentato.ru.residentcabinetandroid.data.repository.notifications.usecase.LoadNotificationsUseCase
import rentato.ru.residentcabinetandroid.data.repository.notifications.usecase.SetViewedNotificationsUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetUserUseCase
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import app.generated.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import org.koin.core.component.inject
import retrofit2.HttpException

class NotificationsVM : BaseViewModel() {

    val interactor: NotificationsInteractor by inject()
    private val setViewedUseCase : SetViewedNotificationsUseCase by inject()
    private val loadNotificationsUseCase: LoadNotificationsUseCase by inject()
    private val getUserUseCase : GetUserUseCase by inject()

    /**
     * Becomes true after the first page 1 has been handled, so a later reload of page 1 sends no
     * second viewed request.
     */
    private var viewedSent = false

    val canLoadMore = SingleEventLiveData<Boolean>()
    val empty = SingleEventLiveData<Boolean>()
    val notifications = SingleEventLiveData<LinkedHashSet<AccountNotificationsModel>>()
    val loading = SingleEventLiveData<Boolean>()

    // next page to request; the first page is loaded without a page number
    var page = 2
    var loadingNextPage = false
    /**
     * Set when the server reports the last page, or when any request in this class returns 404.
     */
    var lastPageReached = false

    /**
     * Sets loading on the main thread before the request and passes a null page, so the server
     * decides which page comes first.
     */
    fun loadFirstPage(){
        sendRequest{
            withContext(Dispatchers.Main){
                loading.value = true
            }
            try {
                loadNotificationsUseCase(
                    LoadNotificationsUseCase.Companion.Parametrs(
                        null
                    )
                ).collect(
                    AccountNotificationsCollector(
                        this@NotificationsVM,
                        0
                    )
                )
            }catch (error: Throwable){
                // A 404 here means there is nothing to show. Paging stops and loading clears with
                // no error reported.
                if (error is HttpException && error.code() == 404) {
                    withContext(Dispatchers.Main){
                        canLoadMore.value = false
                        lastPageReached = true
                        loading.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        reportError("load first notifications", error)
                    }
                }
            }
        }
    }

    fun handleFirstPage(firstPage: AccountNotificationsResponse) {
        // A pageNext of 3 sets page to 3. If pageNext is missing, page falls back to 2.
        page = firstPage.pageNext?.toInt() ?: 2
        if (firstPage.results.isNullOrEmpty()) {
            empty.value = true
            loading.value = false
        } else {
            // When the interactor reports nothing new, every item is flagged viewed locally before
            // it is shown.
            if (!interactor.hasNewNotifications()){
                firstPage.results.forEach {
                    it.isViewed = true
                }
            }
            // Only the first item is checked. If it has type 2 and the current date falls in its
            // period, it is handed to the interactor as the emergency notification.
            firstPage.results.firstOrNull()?.let {
                if (it.notificationType == 2)
                    if(DateFormatter.isInPeriod(it.dateFrom, it.dateTo))
                        interactor.setEmergencyNotification(it)
            }
            empty.value = false
            notifications.value = firstPage.results
            interactor.updateCashNotifications(firstPage.results)
            loading.value = false
            // Page 1 of 3 re-enables loading more. Page 3 of 3 marks the end.
            if (firstPage.page < firstPage.pages)
                canLoadMore.value = true
            else lastPageReached = true

            // viewedSent is set even when nothing new was found, so this check runs at most once
            // per view model.
            if (firstPage.page == 1 && !this.viewedSent){
                if (interactor.hasNewNotifications()){
                    sendViewed()
                }
                this.viewedSent = true
            }
        }
    }

    fun selectAccount(uid : String){
        // Assigns value directly, so this must be called on the main thread. The coroutine paths
        // switch to Dispatchers.Main for the same reason.
        loading.value = true
        sendRequest{
            try{
                getUserUseCase().collect(
                    UserCollector(
                        uid,
                        this@NotificationsVM
                    )
                )
            }catch (t: Throwable){
                withContext(Dispatchers.Main){
                    loading.value = false
                    reportError("get user notification update", t)
                    showError(t)
                }
            }
        }
    }

    /**
     * Resets both ticket hint flags before checking the account. A uid not found among the user's
     * accounts reports a plain Throwable and clears loading.
     */
    suspend fun applyUser(model : NewUserModel, uid : String){
        PreferenceRepository.isTicketCreateInfoShown = false
        PreferenceRepository.isTicketReturnRestrictShown = false
        val account = model.accounts.find { it.uid == uid }
        if(account != null){
            PreferenceRepository.accountId = account.uid
            loadFirstPage()
        }else{
            withContext(Dispatchers.Main) {
                loading.value = false
                reportError("get user notification update", Throwable())
                showError(Throwable())
            }
        }
    }

    /**
     * Requests the page number currently stored in page. Non-404 errors are reported but leave
     * loading unchanged.
     */
    fun loadData(){
        sendRequest{
            try {
                loadNotificationsUseCase(
                    LoadNotificationsUseCase.Companion.Parametrs(
                        page
                    )
                ).collect(AccountNotificationsCollector(
                    this@NotificationsVM,
                    1
                ))
            }catch (error: Throwable){
                if (error is HttpException && error.code() == 404) {
                    withContext(Dispatchers.Main){
                        canLoadMore.value = false
                        lastPageReached = true
                        loading.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        reportError("load notifications", error)
                    }
                }
            }
        }
    }

    /**
     * canLoadMore is cleared first, so it is re-armed only when the response shows more pages.
     * notifications receives just this page's items, not the whole list.
     */
    fun handleNextPage(response: AccountNotificationsResponse) {
        canLoadMore.value = false
        loadingNextPage = false
        val newNotifications = response.results
        if (!interactor.hasNewNotifications()){
            newNotifications.forEach {
                it.isViewed = true
            }
        }

        notifications.value = newNotifications
        interactor.updateCashNotifications(newNotifications)
        // A null pageNext ends paging without incrementing page or checking for unviewed items.
        if (response.pageNext == null){
            this.lastPageReached = true
        }else{
            if (response.page != response.pages)
                canLoadMore.value = true
            else
                lastPageReached = true

            // mark as viewed on the server only when the page has unviewed items
            if(response.results!!.find {
                    !it.isViewed
                } != null){
                if (interactor.hasNewNotifications()){
                    sendViewed()
                }
                this.viewedSent = true
            }

            // Advancing only here means a response for page 2 of 4 leaves page at 3 for the next
            // loadData call.
            page++
        }
    }

    private fun sendViewed(){
        sendRequest{
            try {
                // collect() with no arguments runs the request flow and discards what it emits.
                setViewedUseCase.invoke().collect()
            }catch (error: Throwable){
                if (error is HttpException && error.code() == 404) {
                    withContext(Dispatchers.Main){
                        canLoadMore.value = false
                        lastPageReached = true
                        loading.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        reportError("send viewed notifications", error)
                    }
                }
            }finally {
                // Runs whether the request succeeded or failed, so the interactor is told all
                // notifications are viewed in either case.
                interactor.setAllNotificationsViewed()
            }
        }
    }

}
