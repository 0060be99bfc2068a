/*
 * Swipe-to-refresh layout that sets app colours at construction and forwards each pull-to-refresh
 * gesture to an optional callback.
 */
package rentato.ru.residentcabinetandroid.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import rentato.ru.residentcabinetandroid.R

class SwipeRefresh(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private var refreshListener: (() -> Unit)? = null
    /**
     * Public access to the private callback; setting null makes refreshes do nothing.
     */
    var listener: (() -> Unit)?
        get() = refreshListener
        set(value) {
            refreshListener = value
        }

    init {
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), R.color.swipe_refresh_bg_white))
        setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent))
        // Registered once at construction; the callback is read at each refresh, so a later change
        // to listener takes effect.
        setOnRefreshListener { actionRefresh() }
    }

    private fun actionRefresh() {
        refreshListener?.invoke()
    }
    companion object {
        const val NO_FLAGS = 0
    }

}
