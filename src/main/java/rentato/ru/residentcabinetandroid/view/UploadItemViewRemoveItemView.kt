/*
 * Looks up the removeAttachView ImageView in the holder's item view on each call; unlike its
 * siblings, the holder here is publicly readable.
 */
package rentato.ru.residentcabinetandroid.view

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R

class UploadItemViewRemoveItemView(
    val holder: UploadItemView
) : () -> ImageView? {
    override fun invoke(): ImageView? {
        return holder.itemView.findViewById(R.id.removeAttachView)
    }
}
