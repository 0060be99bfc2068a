/*
 * Click handler for a gallery item. It asks the item's listener whether its position is now
 * selected and stores the answer. The flag animation starts only when the state actually changed.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog

import androidx.recyclerview.widget.RecyclerView
import app.app.upload.ScaleEndAction

internal class FastGalleryItemViewToggle(val view: FastGalleryItemView) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        val position = view.adapterPosition
        // NO_POSITION occurs while the item is being removed or a layout is pending, when no valid
        // index exists.
        if (position == RecyclerView.NO_POSITION) return
        val selected = view.listener.invoke(position)
        if (view.selected != selected) {
            view.selected = selected
            // The flag shrinks to zero over 75 ms, then ScaleEndAction receives the new state.
            view.selectableFlagView.animate()
                .scaleX(0F)
                .scaleY(0F)
                .setDuration(75L)
                .withEndAction(ScaleEndAction(view, selected))
        }
    }
}
