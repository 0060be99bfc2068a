/*
 * Looks up the baseBackground view in the holder's item view anew on each call, returning null
 * when the layout lacks it.
 */
package rentato.ru.residentcabinetandroid.view

import android.view.View
import rentato.ru.residentcabinetandroid.R

class UploadItemViewBaseBackgroundView(
    private val holder: UploadItemView
) : () -> View? {
    override fun invoke(): View? {
        return holder.itemView.findViewById(R.id.baseBackground)
    }
}
