/*
 * Forwards a view click to the item's delete callback.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import android.view.View

internal class DeleteClickListener(private val item: UploadOwnerFileItem) : (View) -> Unit {
    override fun invoke(it: View) {
        // Sends the document type with the attachment URI, which is null when there is no
        // attachment; without a delete callback nothing happens.
        item.onDeleteClick?.invoke(item.documentType to item.attachment?.uri)
    }
}
