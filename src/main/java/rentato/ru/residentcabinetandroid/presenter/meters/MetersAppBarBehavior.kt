/*
 * Lets the app bar move only when the list content is taller than the space left beside the app
 * bar. Each nested scroll start recomputes a shared flag, and the drag callback reads that same
 * flag, so direct drags on the app bar follow the rule of the last scroll check.
 */
package rentato.ru.residentcabinetandroid.presenter.meters

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class MetersAppBarBehavior constructor(
    val appBarLayout: AppBarLayout,
    val recyclerView: RecyclerView
) : AppBarLayout.Behavior() {
    init {
        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = canScroll
        })
    }

    var canScroll: Boolean = true

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        // Example: a list 1000 px high with a 200 px app bar gives 800, so only a scroll range
        // above 800 enables scrolling.
        val viewHeight = recyclerView.height - appBarLayout.height

        return if (recyclerView.computeVerticalScrollRange() > viewHeight) {
            canScroll = true
            super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
        } else {
            // Returning false refuses the nested scroll, so the app bar stays where it is.
            canScroll = false
            return false
        }
    }
}
