/*
 * Uploads user-chosen document files and sends a support message that carries them. For an upload,
 * the file's Uri is wrapped in a UriRequestBody and a file part, then the upload use case's flow
 * runs in a coroutine. Emissions go to AttachmentSendCollector, and failures post the Uri and
 * document type to uploadError. sendFeedback builds the message parameters from the current
 * account and hands its results to FeedbackCollector. sendFeedbackTicket stores a created ticket,
 * fires ticketCreated and reports an analytics event.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import android.app.Application
import android.net.Uri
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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.koin.core.component.inject
import app.generated.AnalyticsReporter
import upload.UriRequestBody
import util.createFilePart

class JalraLixOwnerFilesVM(val app: Application) :
    BaseAndroidViewModel(app) {
    /**
     * Koin resolves each dependency lazily, so nothing is looked up until its value is first read.
     */
    private val sendSupportMessageUseCase: Lazy<SendSupportMessageUseCase> = inject()
    private val uploadAttachmentUseCase: Lazy<UploadAttachmentUseCase> = inject()
    private val ticketInteractor: Lazy<TicketInteractor> = inject()
    private val userInteractor: Lazy<UserInteractor> = inject()

    val ticketCreated = SingleEventLiveData<Boolean>()
    /**
     * Upload results carry both the Uri and the document type, so the UI can match each outcome to
     * the file it belongs to.
     */
    val uploadSuccess = SingleEventLiveData<Triple<Uri, DocumentsEnum, UploadedFile>>()
    val uploadError = SingleEventLiveData<Pair<Uri, DocumentsEnum>>()

    fun uploadAttachment(uploadAttachmentModel: UploadAttachmentModel, type: DocumentsEnum) {
        // This try only covers the synchronous setup of the body and the part; errors inside the
        // launched coroutines go through the callback or the catch operator instead.
        try {
            // The callback reports a failure to read the file from its uri
            val uriConverter = UriRequestBody(uploadAttachmentModel.uri, app) { error ->
                registerCallback {
                    // LiveData's value setter must run on the main thread, so the coroutine
                    // switches there before posting.
                    withContext(Dispatchers.Main) {
                        uploadError.value = Pair(uploadAttachmentModel.uri, type)
                        logError("ticket upload", error)
                    }
                }
            }
            val uploadRequest = createFilePart(uploadAttachmentModel.name, uriConverter)

            registerCallback {
                // Flow.catch only intercepts upstream exceptions; an exception thrown by the
                // collector itself is not handled here.
                uploadAttachmentUseCase.value(UploadAttachmentUseCase.Companion.Parametrs(uploadRequest))
                    .catch {
                        withContext(Dispatchers.Main) {
                            uploadError.value = Pair(uploadAttachmentModel.uri, type)
                        }
                    }
                    .collect(AttachmentSendCollector(this@JalraLixOwnerFilesVM, uploadAttachmentModel, type))
            }
        } catch (e: Throwable) {
            logError("upload attachments", e)
            // This assigns the value directly, so it relies on uploadAttachment being called from
            // the main thread.
            uploadError.value = Pair(uploadAttachmentModel.uri, type)
        }
    }


    fun sendFeedback(
        ticketUid: String,
        technicalData: String,
        description: String,
        attachments: List<String>,
        entrance: String?
    ) {
        registerCallback {
            // Loading is shown before the account lookup, so the indicator also covers that call.
            showLoadingSuspend(true)
            val account = userInteractor.value.getCurrentAccount()
            // A null account or a null or empty billing number gives true, so "" yields true and
            // "123" yields false.
            val isIndividual = account?.billingNumber.isNullOrEmpty()

            sendSupportMessageUseCase.value(
                SendSupportMessageUseCase.Companion.Parametrs(
                    ticketUid,
                    technicalData,
                    PreferenceRepository.accountId,
                    description,
                    attachments,
                    entrance,
                    isIndividual
                )
            ).catch { error ->
                withContext(Dispatchers.Main) {
                    logAndReport("send feedback ticket create", error)
                    setLoading(false)
                }
            }.collect(FeedbackCollector(this@JalraLixOwnerFilesVM))
        }
    }

    fun sendFeedbackTicket(ticket: TicketModel) {
                        // getTickets is read only after addTicket has run.
                        ticketInteractor.value.addTicket(ticket)
                        ticketCreated.value = true
                        val properties = HashMap<String, String>()
                        val tickets = ticketInteractor.value.getTickets()
                        // The first of the two values is chosen only for a non-null list of size
                        // 0; a null list or a list of size 1 gives the second value.
                        properties["\u0412\u043f\u0435\u0440\u0432\u044b\u0435 \u0434\u043b\u044f \u0430\u0434\u0440\u0435\u0441\u0430"] =
                            if (tickets != null && tickets.size == 0) "\u0414\u0430" else "\u041d\u0435\u0442"
                        AnalyticsReporter.instance.reportEvent(
                            "\u0421\u043e\u0437\u0434\u0430\u043d\u0430 \u043d\u043e\u0432\u0430\u044f \u0437\u0430\u044f\u0432\u043a\u0430",
                            properties
                        )
                    // Loading is turned off after each emitted ticket (in FeedbackCollector); on failure the catch block
                    // turns it off instead.
    }
}
