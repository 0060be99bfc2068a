/*
 * Click handler that forwards any view click to the adapter's sectionListener.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog

import android.view.View

internal class FastGalleryAdapterSectionClick(val adapter: FastGalleryAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.sectionListener.invoke()
    }
}
