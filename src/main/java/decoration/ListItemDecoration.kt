package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Spacing for horizontal card lists: 8 dp between cards, and 16 dp before the first and after the
 * last card when asked for.
 */
class ListItemDecoration(
    context: Context,
    private val startSpace: Boolean?,
    private val endSpace: Boolean?,
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val between = (8 * density).roundToInt()
    private val edge = (16 * density).roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) { if (startSpace == true) edge else 0 } else between / 2
        outRect.right = if (position == last) { if (endSpace == true) edge else 0 } else between / 2
    }
}
