package rentato.ru.residentcabinetandroid.view.main.meters.list

import android.view.View

class MeterViewHolderClick(
    private val holder: MeterViewHolder
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val position = holder.adapterPosition
        // Position -1 means the holder is no longer bound to an adapter item, so no click is
        // reported.
        if (position != -1) {
            holder.listener.invoke(position)
        }
        // The item is disabled after any click, so repeated taps do nothing until the row is bound again.
        holder.itemView.isEnabled = false
    }
}
