package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents;

import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel;
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

/**
 * This collects upload results for one attachment and document type, and applies each one to the
 * view model on the main thread.
 */
public final class AttachmentSendCollector implements FlowCollector {
    public final JalraLixOwnerFilesVM viewModel;
    public final UploadAttachmentModel attachment;
    public final DocumentsEnum documentType;

    public AttachmentSendCollector(JalraLixOwnerFilesVM viewModel, UploadAttachmentModel attachment, DocumentsEnum documentType) {
        this.viewModel = viewModel;
        this.attachment = attachment;
        this.documentType = documentType;
    }

    @Override
    public final Object emit(Object obj, ud.c_2 continuation) {
        // Each emitted value is expected to be an UploadedFile. Any other type throws a
        // ClassCastException.
        UploadedFile file = (UploadedFile) obj;
        DefaultScheduler scheduler = Dispatchers.a;
        Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher,
                new JalraLixOwnerFilesVM$sendAttachments$1$2$1(file, viewModel, attachment, documentType, null));
        // The suspension marker is propagated unchanged. Any completed result becomes the unit
        // value.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? g_2.a : result;
    }
}
