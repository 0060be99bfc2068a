/*
 * Uploads a single prepared multipart file part through TicketRepository.uploadAttachment and
 * returns the repository's Flow of UploadedFile unchanged.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import okhttp3.MultipartBody
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class UploadAttachmentUseCase(
    private val repository: TicketRepository
) : SuspendUseCaseBase<UploadedFile, UploadAttachmentUseCase.Companion.Parametrs>() {

    companion object {
        /**
         * The caller must build the MultipartBody.Part, with its part name and body; this use case
         * does no file reading or wrapping itself.
         */
        data class Parametrs(
            val file: MultipartBody.Part
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<UploadedFile> {
        return repository.uploadAttachment(parameters.file)
    }
}
