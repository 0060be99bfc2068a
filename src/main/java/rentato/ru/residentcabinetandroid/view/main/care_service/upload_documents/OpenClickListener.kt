package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import android.view.View

internal class OpenClickListener(private val item: UploadOwnerFileItem) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only the document type is passed; the handler resolves which file to open.
        item.onOpenClick?.invoke(item.documentType)
    }
}
