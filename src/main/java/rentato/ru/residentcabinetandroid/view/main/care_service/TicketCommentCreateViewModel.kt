/*
 * Backs the screen for adding a comment to a ticket. It uploads attachments one at a time and
 * announces each result through single-shot events keyed by the attachment's Uri. It then sends
 * the comment text together with the uids held in uploadedFiles. Each use case is resolved lazily
 * from Koin when first read.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import android.app.Application
import android.net.Uri
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.SendTicketCommentUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.UploadAttachmentUseCase
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import rentato.ru.residentcabinetandroid.view.UploadItemView
import rentato.ru.residentcabinetandroid.view.base.BaseAndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TicketCommentCreateViewModel(application: Application) : BaseAndroidViewModel(application), KoinComponent {
    private val sendCommentUseCaseLazy = inject<SendTicketCommentUseCase>()
    private val uploadAttachmentUseCaseLazy = inject<UploadAttachmentUseCase>()
    internal val ticketInteractorLazy = inject<TicketInteractor>()

    val sendSuccessEvent = SingleEventLiveData<Boolean>()

    val attachmentUploadedEvent = SingleEventLiveData<Pair<Uri, UploadedFile>>()
    val attachmentFailedEvent = SingleEventLiveData<Uri>()
    /**
     * Nothing in this class fills or clears these lists, but sendFeedback reads uploadedFiles, so
     * uploaded files must be added before it runs.
     */
    val uploadedFiles = ArrayList<UploadedFile>()
    val attachmentItems = ArrayList<UploadItemView>()
    val pendingAttachments = ArrayList<UploadAttachmentModel>()

    fun removeAttachment(uri: Uri) {
        // Only the first item with a matching uri is touched, and an unknown uri does nothing.
        attachmentItems.find { it.uri == uri }?.showError()
    }

    // Uploads a single attachment and reports the result on the main thread
    suspend fun sendAttach(file: MultipartBody.Part, model: UploadAttachmentModel) {
        uploadAttachmentUseCaseLazy.value(UploadAttachmentUseCase.Companion.Parametrs(file))
            .catch {
                // LiveData.value must be set on the main thread, so the failure event is posted
                // after switching there, just as the success path does.
                withContext(Dispatchers.Main) {
                    attachmentFailedEvent.value = model.uri
                }
            }.collect { uploaded ->
                withContext(Dispatchers.Main) {
                    // A null result is reported as a failed upload, the same way a thrown error
                    // is.
                    if (uploaded != null) {
                        attachmentUploadedEvent.value = Pair(model.uri, uploaded)
                    } else {
                        attachmentFailedEvent.value = model.uri
                    }
                }
            }
    }

    suspend fun sendFeedback(comment: String, ticketId: String) {
        sendCommentUseCaseLazy.value(
            SendTicketCommentUseCase.Companion.Parametrs(
                ticketId,
                comment,
                uploadedFiles.map { it.uid },
                false
            )
        )
            .catch {
                // On an error the loading state is cleared first, and then the error is reported
                // with this label.
                setLoading(false)
                reportSuspendError(it, "create ticket comment")
            }.collect(TicketCommentFeedbackCollector(this, ticketId))
    }
}
