/*
 * Maps an adapter position to its PhotoItem URI, which may be null, and returns the adapter
 * listener's Boolean, which callers treat as the item's new selected state.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog

import app.app.upload.PhotoItem

internal class FastGalleryAdapterSelectionCheck(val adapter: FastGalleryAdapter) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val item: PhotoItem = adapter.firstHundredPhotos[position]
        val uri = item.uri
        return adapter.listener.invoke(uri)
    }
}
