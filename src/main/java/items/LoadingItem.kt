package items

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import rentato.ru.residentcabinetandroid.R

/**
 * The loader row at the end of a list while its next page loads.
 */
class LoadingItem : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.progress_bar_layout

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}
