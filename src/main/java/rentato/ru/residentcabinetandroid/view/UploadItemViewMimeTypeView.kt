/*
 * Looks up the mimeTypeView ImageView in the holder's item view anew on each call, returning null
 * when it is absent.
 */
package rentato.ru.residentcabinetandroid.view

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R

class UploadItemViewMimeTypeView(
    private val holder: UploadItemView
) : () -> ImageView? {
    override fun invoke(): ImageView? {
        return holder.itemView.findViewById(R.id.mimeTypeView)
    }
}
