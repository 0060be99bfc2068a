/*
 * Looks up the fileNameView TextView in the holder's item view anew on each call, returning null
 * when it is absent.
 */
package rentato.ru.residentcabinetandroid.view

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R

class UploadItemViewFileNameView(
    private val holder: UploadItemView
) : () -> TextView? {
    override fun invoke(): TextView? {
        return holder.itemView.findViewById(R.id.fileNameView)
    }
}
