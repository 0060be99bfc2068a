/*
 * Runs the callback only on the first Back key-down while the shared IntRef counter is zero. Every
 * Back key-down is consumed and counted, and other events return false.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import kotlin.jvm.internal.Ref

class BackKeyListener(
    private val count: Ref.IntRef,
    private val callback: () -> Unit,
) : View.OnKeyListener {
    override fun onKey(
        view: View?,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        var state = false
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (count.element == 0) callback()
            count.element++
            state = true
        }
        return state
    }
}
