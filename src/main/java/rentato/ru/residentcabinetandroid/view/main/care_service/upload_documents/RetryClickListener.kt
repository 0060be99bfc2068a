package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import android.view.View

internal class RetryClickListener(private val item: UploadOwnerFileItem) : (View) -> Unit {
    override fun invoke(it: View) {
        // Taps in any status but ERROR are ignored, so retries fire only after failure.
        if (item.status == UploadStatus.ERROR) {
            // The documents view hands the pair-taking handler (upload again) to its items as their open callback.
            item.onOpenClick?.invoke(item.documentType to item.attachment?.uri)
        }
    }
}
