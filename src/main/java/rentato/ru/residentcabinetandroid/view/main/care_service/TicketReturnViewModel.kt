/*
 * Returns a ticket along with optional attachments. Each file is uploaded separately through
 * sendAttach, and every successful upload is kept so that returnTicket can send all collected uids
 * together with the reason. Results reach the screen as one-shot live events: the uri and uploaded
 * file on success, the uri alone when an upload fails, and true once the return succeeds. LiveData
 * values and uploadedFiles are changed on the main dispatcher. Uploads should finish before
 * returnTicket is called, because it reads uploadedFiles only once, at the start.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import android.app.Application
import android.net.Uri
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketReturnModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.ReturnTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.UploadAttachmentUseCase
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import rentato.ru.residentcabinetandroid.view.UploadItemView
import rentato.ru.residentcabinetandroid.view.base.BaseAndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import org.koin.core.component.inject

class TicketReturnViewModel(application: Application) : BaseAndroidViewModel(application) {

    private val uploadAttachmentUseCase: UploadAttachmentUseCase by inject()
    private val returnTicketUseCase: ReturnTicketUseCase by inject()
    private val ticketInteractor: TicketInteractor by inject()

    /**
     * Grows by one entry per successful upload and is never cleared here, so every file uploaded
     * during this view model's life goes into the return.
     */
    val uploadedFiles = mutableListOf<UploadedFile>()
    private val attachments = mutableListOf<UploadItemView>()
    private val pendingUploads = mutableListOf<UploadItemView>()
    val attachedFiles = SingleEventLiveData<Pair<Uri, UploadedFile>>()
    val failedAttachments = SingleEventLiveData<Uri>()
    val ticketReturned = SingleEventLiveData<Boolean>()

    fun removeAttachment(uri: Uri) {
        attachments.find { it.uri == uri }?.showError()
    }

    /**
     * When the upload fails, only the model's uri is posted to failedAttachments and nothing is
     * added to uploadedFiles, so that file is left out of the return.
     */
    suspend fun sendAttach(part: MultipartBody.Part, model: UploadAttachmentModel) {
        uploadAttachmentUseCase.invoke(UploadAttachmentUseCase.Companion.Parametrs(part))
            .catch {
                withContext(Dispatchers.Main) {
                    failedAttachments.value = model.uri
                }
            }.collect { uploaded ->
                withContext(Dispatchers.Main) {
                    uploadedFiles.add(uploaded)
                    attachedFiles.value = Pair(model.uri, uploaded)
                }
            }
    }

    suspend fun returnTicket(id: String, returnReason: String) {
        showLoadingSuspend(true)

        // Uids keep upload order; for example, two successful uploads give a list of two uids.
        val model = TicketReturnModel(
            returnReason,
            uploadedFiles.map { it.uid }
        )
        // On failure, loading is switched off and the error is logged and reported, and
        // ticketReturned is not emitted.
        returnTicketUseCase.invoke(ReturnTicketUseCase.Companion.Parametrs(id, model))
            .catch { exception ->
                showLoadingSuspend(false)
                withContext(Dispatchers.Main) {
                    logAndReport("ticket return", exception)
                }
            }.collect { ticket ->
                // The reason comes back as the ticket's last comment and is kept with the ticket.
                ticketInteractor.addTicketUserComment(id, ticket.comments.last())
                // Loading stops and the success event fires only after the comment has been
                // stored.
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    ticketReturned.value = true
                }
            }
    }
}
