/*
 * Bottom sheet behavior that, each time a nested scroll starts, records the scrolling target. It
 * stores it in its own weak reference and also writes it by reflection into the parent class's
 * private field of the same name. This lets the base class work with whichever view began the
 * scroll.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.lang.reflect.Field

class NotificationItemBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {
    private var nestedScrollingChildRef: WeakReference<View>? = null

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        nestedScrollingChildRef = WeakReference<View>(target)
        try {
            // The direct superclass here is BottomSheetBehavior, whose declared fields are
            // searched.
            val cls: Class<*> = NotificationItemBehavior::class.java.superclass
            val sf: Field = cls.getDeclaredField("nestedScrollingChildRef")
            sf.isAccessible = true
            sf.set(this,WeakReference<View>(target))
        }catch (e: NoSuchFieldException) {
            // A missing or inaccessible field is only logged; the super call still runs.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return super.onStartNestedScroll(coordinatorLayout,child,directTargetChild,target,axes,type)
    }

}
