/*
 * Backs the ticket-creation screen. It uploads picked files one at a time, then sends the support
 * ticket with the attachment ids the screen has collected. Dependencies come lazily from Koin on
 * first use. Upload outcomes are published as single-shot events keyed by the file's Uri, so the
 * screen can match each result to its item. Ticket results are collected by
 * TicketFeedbackCollector, which is given this view model; processAddedTicket records a created
 * ticket locally and reports it to analytics.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.generated.AnalyticsReporter
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.SendSupportMessageUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.UploadAttachmentUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import rentato.ru.residentcabinetandroid.view.base.BaseAndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import upload.UriRequestBody
import util.createFilePart

class TicketCreateVM(application: Application) : BaseAndroidViewModel(application) {

    private val sendSupportMessageUseCase :
            SendSupportMessageUseCase by lazy { getKoin().get<SendSupportMessageUseCase>() }
    private val uploadAttachmentUseCase: UploadAttachmentUseCase by lazy { getKoin().get<UploadAttachmentUseCase>() }
    private val ticketInteractor: TicketInteractor by lazy { getKoin().get<TicketInteractor>() }
    private val userInteractor: UserInteractor by lazy { getKoin().get<UserInteractor>() }
    /**
     * Set to true only in processAddedTicket, after the ticket has been stored locally.
     */
    val ticketAddedEvent: SingleEventLiveData<Boolean> = SingleEventLiveData()


    // first - uri of the attachment, second - the uploaded file
    val attachmentUploadedEvent: SingleEventLiveData<Pair<Uri, UploadedFile>> = SingleEventLiveData()


    /**
     * Emitted with the file's Uri when the upload flow throws or emits null, so both kinds of
     * failure look the same to the screen.
     */
    val attachmentFailedEvent: SingleEventLiveData<Uri> = SingleEventLiveData()

    /**
     * Uploads one picked file, streamed from its uri as the multipart "file" part.
     */
    fun uploadAttachment(model: UploadAttachmentModel) =
        sendAttachments(createFilePart(model.name, UriRequestBody(model.uri, getApplication())), model)

    /**
     * Отправка вложения
     */
    private fun sendAttachments(data: MultipartBody.Part, value: UploadAttachmentModel) {

        // Each call starts its own coroutine in viewModelScope. Several uploads can therefore run
        // at once, and all of them are cancelled when the view model is cleared.
        viewModelScope.launch {
            uploadAttachmentUseCase(
                parameters = UploadAttachmentUseCase.Companion.Parametrs(
                    data
                )
            ).catch {
                // LiveData.value may only be set on the main thread, so both outcomes switch to
                // Dispatchers.Main before publishing.
                withContext(Dispatchers.Main) {
                    attachmentFailedEvent.value = value.uri
                }
            }.collect {
                withContext(Dispatchers.Main) {
                    // A null upload result is treated as a failure, just like an exception.
                    if (it != null) {
                        attachmentUploadedEvent.value = Pair(value.uri, it)
                    } else {
                        attachmentFailedEvent.value = value.uri
                    }

                }
            }
        }
    }


    fun sendFeedback(ticketUid: String,
                     metaData: String,
                     message: String,
                     attachments: List<String>,
                     entrance: String?) {

        viewModelScope.launch {
            showLoadingSuspend(true)
            // The safe-call chain gives true when there is no current account or when its billing
            // number is null or empty. For example, a missing account yields null, and
            // isNullOrEmpty turns that into true, which is then sent as isVirtual.
            val isNeedFirstPerson = userInteractor.getCurrentAccount()?.billingNumber.isNullOrEmpty()
            sendSupportMessageUseCase(
                parameters = SendSupportMessageUseCase.Companion.Parametrs(
                    classifierId = ticketUid,
                    technicalData = metaData,
                    accountId = PreferenceRepository.accountId,
                    description = message,
                    attachmentIds = attachments,
                    entrance = entrance,
                    isVirtual = isNeedFirstPerson
                )
            ).catch {
                // On failure the error is logged and the loading state is cleared, but no event is
                // sent to the screen.
                withContext(Dispatchers.Main) {
                    logAndReport("send feedback ticket create", it)
                    setLoading(false)
                }
            }.collect(TicketFeedbackCollector(this@TicketCreateVM))
        }
    }

    internal fun processAddedTicket(it: TicketModel) {
                    // The ticket count is read before addTicket; reading it afterwards would
                    // include the new ticket. A null list counts as "not first", so only a
                    // non-null empty list gives "Да".
                    val tickets = ticketInteractor.getTickets()
                    val isFirstTicket = tickets != null && tickets.size == 0
                    ticketInteractor.addTicket(it)
                    ticketAddedEvent.value = true
                    val map = HashMap<String, Any>()
                    map["Впервые для адреса"] =
                        if (isFirstTicket) "Да" else "Нет"
                    // Reported after the local insert; the map holds the single first-ticket flag.
                    AnalyticsReporter.instance.reportEvent("Создана новая заявка", map)
    }


}
