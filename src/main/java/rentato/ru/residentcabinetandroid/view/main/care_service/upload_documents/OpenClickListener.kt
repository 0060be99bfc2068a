package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import android.view.View

internal class OpenClickListener(private val item: UploadOwnerFileItem) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only the document type is passed; the handler resolves which file to open. The documents view
        // hands the type-taking handler (the picker) to its items as their retry callback.
        item.onRetryClick?.invoke(item.documentType)
    }
}
