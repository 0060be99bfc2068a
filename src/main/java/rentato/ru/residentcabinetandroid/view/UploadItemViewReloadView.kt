/*
 * Looks up the reloadView in the holder's item view anew on each call, returning null when it is
 * absent.
 */
package rentato.ru.residentcabinetandroid.view

import android.view.View
import rentato.ru.residentcabinetandroid.R

class UploadItemViewReloadView(
    private val holder: UploadItemView
) : () -> View? {
    override fun invoke(): View? {
        return holder.itemView.findViewById(R.id.reloadView)
    }
}
