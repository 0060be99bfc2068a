/*
 * Looks up the attachmentLoadProgressBar in the holder's item view anew on each call, returning
 * null when the layout has no such view.
 */
package rentato.ru.residentcabinetandroid.view

import android.widget.ProgressBar
import rentato.ru.residentcabinetandroid.R

class UploadItemViewProgressBarView(
    private val holder: UploadItemView
) : () -> ProgressBar?{
    override fun invoke(): ProgressBar? {
        return holder.itemView.findViewById(R.id.attachmentLoadProgressBar)
    }
}
