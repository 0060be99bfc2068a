/*
 * Pages through the current account's service tickets and delivers them to the screen as one-shot
 * LiveData events. Both loadFirstPage and loadNextPage put the account uid in either the plain
 * slot or the virtual slot, run NewGetTicketUseCase inside sendRequest, and hand the flow to a
 * TicketPageCollector, which reaches showFirstPage or showNextPage. Those paths share pageNumber,
 * loading and endReached: each page shown advances pageNumber, and a running load or a reached end
 * blocks further page requests. smallAccount should be set before the first page arrives, because
 * it decides the empty state and the create-ticket prompts.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.list.viewmodel

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.NewGetTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class TicketVM : BaseViewModel() {

    val userInteractor: UserInteractor by inject()
    private val newGetTicketUseCase: NewGetTicketUseCase by inject()
    val ticketInteractor: TicketInteractor by inject()
    /**
     * The JVM setter is renamed so it does not clash with the setLoading(Boolean) method this
     * class calls. This flag only guards page requests, while setLoading drives the general
     * loading state.
     */
    @set:JvmName("setPageLoading")
    var loading = false
    /**
     * Once true, loadNextPage returns at once. It is set by a last page or by a NotFound error.
     */
    var endReached = false
    var smallAccount: SmallAccountModel? = null
    /**
     * Each event carries one page of tickets and whether that page is the last.
     */
    val ticketsResult = SingleEventLiveData<Pair<List<TicketModel>, Boolean>>()
    val emptyState = SingleEventLiveData<Boolean>()
    var dataReady = false
    var firstLoadDone = false // <-- первая страница загружена и обработана
    val showCreateInfo = SingleEventLiveData<Boolean>()
    val showCreateButton = SingleEventLiveData<Boolean>()
    val ticketStatus = SingleEventLiveData<Boolean?>()
    val notFoundState = SingleEventLiveData<Boolean>()
    val messageState = SingleEventLiveData<Boolean?>()

    /**
     * The page to request next. It starts at 1 and grows by one after each page handled, so after
     * a non-empty first page the next request asks for page 2.
     */
    var pageNumber = 1

    private fun handleTickets(model: TicketDataModel) {
        // A page counts as the last when the tickets received reach the reported total: 20 tickets
        // with count 20 ends paging, while 20 with count 45 does not.
        endReached = model.tickets.size >= model.count
        when (model.tickets.size) {
            0 -> {
                emptyState.value = false // нет тикетов
            }

            else -> {
                emptyState.value = false
                ticketsResult.value = Pair(model.tickets, endReached)
                pageNumber++
            }
        }
    }

    fun loadFirstPage() {
        try {
            setLoading(true)
            var uid: String? = null
            var uidVirtual: String? = null

            // The uid goes in exactly one of the two slots and the other stays null. With no
            // current account, both stay null.
            if (userInteractor.isVirtualAccount()) {
                uidVirtual = userInteractor.getCurrentAccount()?.uid
            } else {
                uid = userInteractor.getCurrentAccount()?.uid
            }

            sendRequest {
                // The first page is always requested as page 1, whatever pageNumber holds.
                newGetTicketUseCase(
                    NewGetTicketUseCase.Companion.Parametrs(
                        uid,
                        uidVirtual,
                        1
                    )
                ).catch { e ->
                        withContext(Dispatchers.Main) {
                            logError(e)
                            setLoading(false)
                        }
                    }
                    .collect(TicketPageCollector(this@TicketVM, 0))
            }
        } catch (e: Throwable) {
            setLoading(false)
            // Handles exceptions thrown by the calls above. NotFound shows the not-found state and
            // stops any further paging.
            when (e.toHttpErrorEnum()) {
                HttpErrorEnum.NotFound -> {
                    notFoundState.value = true
                    endReached = true
                }

                else -> logError(e)
            }
        }
    }

    fun loadNextPage() {
        try {
            // Skips the call while a page is in flight or after the last page, so repeated
            // triggers do not request the same page twice.
            if (loading || endReached) return
            var uid: String? = null
            var uidVirtual: String? = null
            if (userInteractor.isVirtualAccount()) {
                uidVirtual = userInteractor.getCurrentAccount()?.uid
            } else {
                uid = userInteractor.getCurrentAccount()?.uid
            }
            sendRequest {
                // Set inside the request block, so the guard above blocks new calls once this
                // request has started.
                loading = true
                newGetTicketUseCase(
                    NewGetTicketUseCase.Companion.Parametrs(
                        uid,
                        uidVirtual,
                        pageNumber
                    )
                )
                    .catch { e ->
                        withContext(Dispatchers.Main) {
                            when (e.toHttpErrorEnum()) {
                                HttpErrorEnum.NotFound -> {
                                    notFoundState.value = true
                                    endReached = true
                                }
                                else -> logError(e)
                            }
                            // Cleared after any flow error so a later call can retry the same
                            // pageNumber, unless NotFound has set endReached.
                            loading = false
                        }
                    }
                    .collect(TicketPageCollector(this@TicketVM, 1))
            }
        } catch (e: Throwable) {
            setLoading(false)
            when (e.toHttpErrorEnum()) {
                HttpErrorEnum.NotFound -> {
                    notFoundState.value = true
                    endReached = true
                }
                else -> logError(e)
            }
            loading = false
        }
    }

    /** The first page's tickets reach the screen (TicketPageCollector, type 0), on the main thread. */
    fun showFirstPage(model: TicketDataModel?) {
                            when {
                                // A null smallAccount counts as inactive here and in the prompt
                                // logic below.
                                smallAccount?.isActive == true -> {
                                    // Активный аккаунт — просто рисуем
                                    handleTickets(model!!)
                                }

                                model?.tickets?.size == 0 -> {
                                    // Неактивный и пустой — пустое состояние
                                    emptyState.value = true
                                }

                                else -> {
                                    // Неактивный, но есть тикеты — рисуем
                                    handleTickets(model!!)
                                }
                            }
                            val tickets = model!!.tickets

                            // Логика showCreateInfo/showCreateButton
                            val account = smallAccount
                            // An inactive account with tickets gets the create-info prompt until
                            // the preference records it as shown, and false after that. An active
                            // account gets the create button instead. A null account, or an
                            // inactive one with no tickets, emits neither event.
                            when {
                                account != null && !account.isActive && !tickets.isEmpty()
                                        && !PreferenceRepository.isTicketCreateInfoShown -> {
                                    showCreateInfo.value = true
                                }

                                account != null && !account.isActive && !tickets.isEmpty()
                                        && PreferenceRepository.isTicketCreateInfoShown -> {
                                    showCreateInfo.value = false
                                }

                                account != null && account.isActive -> {
                                    showCreateButton.value = true
                                }
                            }

                            // Both loading flags are cleared so loadNextPage may run, and
                            // firstLoadDone marks the first page as handled.
                            loading = false
                            setLoading(false)
                            firstLoadDone = true
                        }

    /** A later page's tickets reach the screen (TicketPageCollector, other types), on the main thread. */
    fun showNextPage(model: TicketDataModel?) {
                            // Later pages decide the end from a missing pageNext value, not from
                            // the ticket count used for the first page.
                            endReached = model?.pageNext == null
                            ticketsResult.value = Pair(model!!.tickets, endReached)
                            // pageNumber advances for every later page, including an empty one.
                            pageNumber++
                            loading = false
                        }
}
