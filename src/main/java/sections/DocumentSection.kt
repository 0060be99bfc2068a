package sections

import androidx.recyclerview.widget.DiffUtil
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

/**
 * A list's rows: they are replaced as a whole with a computed diff, and one loader row may follow
 * them.
 */
class DocumentSection : Section() {
    private var loader: Group? = null

    fun submit(items: List<Any>, diff: DiffUtil.DiffResult) = update(items.map { it as Group }, diff)

    /** The rows without the loader. */
    fun toList(): List<Any> = groups

    /** The last row shown, the loader included. */
    fun lastOrNull(): Any? = loader ?: groups.lastOrNull()

    fun addLoader(item: Group) {
        loader = item
        setFooter(item)
    }

    fun removeLoader() {
        loader = null
        removeFooter()
    }
}

/** The adapter of a list made of sections. */
class CategoryListAdapter : GroupieAdapter() {
    fun clearItems() = clear()

    fun setItems(items: List<Any>) = addAll(items.map { it as Group })

    fun removeItemAt(position: Int) = removeGroupAtAdapterPosition(position)
}
