/*
 * Holds the state of one ticket's detail screen. loadTicket takes the ticket from the ticket
 * interactor when it is there and marks it viewed, or else fetches it through NewGetTicketUseCase.
 * Each request runs through sendRequest, and its results go to a collector object that is given
 * this view model. updateTicketState then turns the ticket into one-shot LiveData events that
 * decide whether the rating block or the comment layout is shown. Ratings can be sent straight
 * away through sendRate, or delayed through rateTimer.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail

import app.generated.AnalyticsReporter
import android.os.CountDownTimer
import app.meters.ActionCountDownTimer
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.TicketStatusEnum
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCloseStatus
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.CloseTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.NewGetTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.RateTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.SetTicketViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class TicketDetailVM : BaseViewModel() {
    private val newGetTicketUseCase by inject<NewGetTicketUseCase>()
    private val closeTicketUseCase by inject<CloseTicketUseCase>()
    private val rateTicketUseCase by inject<RateTicketUseCase>()
    private val setTicketViewedUseCase by inject<SetTicketViewedUseCase>()
    val userInteractor by inject<UserInteractor>()
    val ticketInteractor by inject<TicketInteractor>()
    private val messagesQueue = mutableListOf<() -> Unit>()
    /**
     * Five seconds to take a rating back: each tick reports the elapsed time, and at the end the
     * rating chosen (isReturnRestricted) is sent and the rate views are put away.
     */
    val rateTimer: CountDownTimer by lazy { ActionCountDownTimer(this) }

    var returnTicketAllowed: Boolean? = null
    var isReturnRestricted: Boolean? = null

    /**
     * Null until loadTicket finds the ticket in the interactor. setTicketViewed and ticketLoaded
     * both dereference it with !!, so it must be set before they run.
     */
    var ticket: TicketModel? = null
    var ticketId: String? = null
    var isAccount: Boolean = false

    // Public data
    val progressVisible = SingleEventLiveData<Boolean>()
    val closedState = SingleEventLiveData<Boolean>()
    val rateVisible = SingleEventLiveData<Boolean>()
    val rateEnabled = SingleEventLiveData<Boolean>()
    val ticketWithViewFlag = SingleEventLiveData<Pair<TicketModel, Boolean>>()
    val needShowCommentLayout = SingleEventLiveData<Boolean?>()
    val commentable = SingleEventLiveData<Boolean>()
    val needShowTicketSend = SingleEventLiveData<Boolean?>()
    val contactPhoneAvailable = SingleEventLiveData<Boolean>()
    val needShowGoManageContactList = SingleEventLiveData<Boolean?>()
    val returnableState = SingleEventLiveData<Boolean>()
    val loadingState2 = SingleEventLiveData<Boolean>()
    val errorState2 = SingleEventLiveData<Long>()
    val notReturnableState = SingleEventLiveData<Boolean>()

    /**
     * Returns false, not null, when the ticket or its status is missing, because of the safe
     * calls.
     */
    fun isTicketClosed(): Boolean = ticket?.status?.status == TicketStatusEnum.CLOSE

    /**
     * Stores the id and the flag first, because setTicketViewed, loadData and updateTicketState
     * read these fields.
     */
    fun loadTicket(ticketId: String, isAccount: Boolean) {
        setLoading(true)
        this.isAccount = isAccount
        this.ticketId = ticketId
        ticket = ticketInteractor.getTicket(ticketId)
        when {
            ticket != null -> setTicketViewed()
            else -> loadData(ticketId)
        }
        // Checks the account saved in PreferenceRepository, not the isAccount argument. The value
        // is true only when that account's building has a contact-center phone.
        contactPhoneAvailable.value = userInteractor.getAccountByUid(PreferenceRepository.accountId)?.building?.contactCenterPhone != null
    }

    private fun loadData(ticketId: String) {
        sendRequest {
            try {
                val isVirtualAccount = userInteractor.isVirtualAccount()
                val personUid = userInteractor.getCurrentAccount()?.uid
                // The current account uid goes into exactly one of two slots. For a virtual
                // account with uid "X", accountUid is null and virtualAccountUid is "X"; for an
                // ordinary account the two are swapped.
                val accountUid = if (isVirtualAccount) null else personUid
                val virtualAccountUid = if (isVirtualAccount) personUid else null
                newGetTicketUseCase(
                        NewGetTicketUseCase.Companion.Parametrs(accountUid, virtualAccountUid, 1)
                ).collect(TicketDataCollector(this@TicketDetailVM, ticketId))
            } catch (e: Throwable) {
                // A failed fetch is reported and the progress is hidden, so the screen is not left
                // loading.
                reportSuspendError(e, "load ticket detail")
                showLoadingSuspend(false)
            }
        }
    }

    private fun setTicketViewed() {
        sendRequest {
            try {
                // Needs ticketId, which loadTicket sets, or the !! throws.
                setTicketViewedUseCase(SetTicketViewedUseCase.Companion.Parametrs(ticketId!!)).collect(TicketActionCollector(this@TicketDetailVM, 1))
            } catch (e: Throwable) {
                showLoadingSuspend(false)
                reportSuspendError(e, "send ticket viewed")
            } finally {
                // Runs on the main thread whether or not the request fails, because it sets
                // LiveData values. It needs ticket to be non-null. On failure the loading is
                // hidden twice, once in the catch block and once here.
                withContext(Dispatchers.Main) {
                    showLoadingSuspend(false)
                    updateTicketState(ticket!!)
                }
            }
        }
    }

    /**
     * Changes no local state itself; the closed state is applied only through markTicketClosed.
     */
    fun closeTicket() {
        sendRequest {
            try {
                closeTicketUseCase(
                        CloseTicketUseCase.Companion.Parametrs(ticketId!!, TicketCloseStatus())
                ).collect(TicketActionCollector(this@TicketDetailVM, 0))
            } catch (e: Throwable) {
                reportSuspendError(e, "close rate ticket")
            }
        }
    }

    /**
     * After this runs, isTicketClosed returns true, the status of the given response is
     * overwritten with 204, and closedState emits true.
     */
    fun markTicketClosed(response: TicketSerializer) {
        ticket?.status?.status = TicketStatusEnum.CLOSE
        response.status = 204
        closedState.value = true
    }

    /**
     * The same like value goes both to the request and to RateTicketCollector.
     */
    fun sendRate(like: Boolean) {
        sendRequest {
            try {
                rateTicketUseCase(
                        RateTicketUseCase.Companion.Parametrs(ticketId!!, like)
                ).collect(RateTicketCollector(this@TicketDetailVM, like))
            } catch (e: Throwable) {
                reportSuspendError(e, "send rate ticket")
            }
        }
    }

    /**
     * The rating is taken back within the five seconds: nothing is sent.
     */
    fun cancelRate() {
        rateTimer.cancel()
        isReturnRestricted = null
    }

    /**
     * A thumbs-down: shown at once and sent when the five seconds run out, as a thumbs-up is.
     */
    fun rateReturn() {
        isReturnRestricted = false
        loadingState2.value = false
        rateTimer.start()
    }

    /**
     * The bare ticket!! throws early when no ticket is set. The state is pushed here at once and
     * again when setTicketViewed finishes.
     */
    fun ticketLoaded() {
        ticket!!
        setTicketViewed()
        updateTicketState(ticket!!)
    }

    /**
     * Sends an analytics event whose parameter is "Да" for a positive rating and "Нет" otherwise.
     */
    fun reportRateSent(rate: Boolean) {
        val params = HashMap<String, String>()
        params.put("Положительный голос", if (rate) "Да" else "Нет")
        AnalyticsReporter.instance.reportEvent("Оценено качество обслуживания", params)
    }

    private fun updateTicketState(ticket: TicketModel) {
        ticketWithViewFlag.value = ticket to isAccount
        // && binds tighter than ||, so rating shows for an unrated ticket that is CLOSE, or DONE
        // while the return-restrict flag is unset. Example: a DONE ticket with isLiked null and
        // the flag false shows the rate block. The same ticket with the flag true shows the
        // comment layout.
        if ((ticket.status.status == TicketStatusEnum.DONE && !PreferenceRepository.isTicketReturnRestrictShown || ticket.status.status == TicketStatusEnum.CLOSE)
                && ticket.isLiked == null) {
            rateVisible.value = true
            rateEnabled.value = true
            returnableState.value = ticket.isReturnable
        } else {
            needShowCommentLayout.value = true
        }
        // Set in both branches, so the comment ability is always updated.
        commentable.value = ticket.isCommentable
    }
}
