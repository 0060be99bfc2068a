package rentato.ru.residentcabinetandroid.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.app.f_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import rentato.ru.residentcabinetandroid.R

class SwipeRefresh(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    /**
     * Pulling to refresh calls whatever listener is set at that moment, so it can be changed at
     * any time.
     */
    private var refreshListener: (() -> Unit)? = null
    var listener: (() -> Unit)?
        get() = refreshListener
        set(value) {
            refreshListener = value
        }

    init {
        // The spinner colours are set here, so every instance uses the same theme colours.
        setProgressBackgroundColorSchemeColor(f_2.b(getContext(), R.color.swipe_refresh_bg_white))
        setColorSchemeColors(f_2.b(getContext(), R.color.colorAccent))
        setOnRefreshListener { actionRefresh() }
    }

    private fun actionRefresh() {
        refreshListener?.invoke()
    }
    companion object {
        const val NO_FLAGS = 0
    }

}
