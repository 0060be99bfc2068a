/*
 * Receives the result of uploading one attachment and reports it to the owner-files view model on
 * the main dispatcher: a non-null UploadedFile posts the attachment uri, document type and file to
 * the success value, a null one posts the uri and document type to the error value. The attachment
 * and document type are fixed per collector so each result can be matched to the item that started
 * it.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents;

import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel;
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.Triple;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;


public final class AttachmentSendCollector implements FlowCollector<UploadedFile> {
    public final JalraLixOwnerFilesVM viewModel;
    public final UploadAttachmentModel attachment;
    public final DocumentsEnum documentType;

    public AttachmentSendCollector(JalraLixOwnerFilesVM viewModel, UploadAttachmentModel attachment, DocumentsEnum documentType) {
        this.viewModel = viewModel;
        this.attachment = attachment;
        this.documentType = documentType;
    }

    @Override
    public final Object emit(UploadedFile file, Continuation<? super Unit> continuation) {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // The setValue calls run inside the main-dispatcher block, and the collector suspends
        // until that block finishes.
        Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, next) -> {
            if (file != null) viewModel.getUploadSuccess().setValue(new Triple<>(attachment.getUri(), documentType, file));
            else viewModel.getUploadError().setValue(new Pair<>(attachment.getUri(), documentType));
            return Unit.INSTANCE;
        }, continuation);
        // A COROUTINE_SUSPENDED result is passed back so the caller resumes later; otherwise Unit
        // marks completion.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
