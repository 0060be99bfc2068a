/*
 * Turns window insets into padding or margins on the view it is attached to. Kind 1 sets only
 * bottom padding and passes the insets on to later listeners. Every other kind copies the left,
 * bottom and right type-7 insets into FrameLayout margins and returns CONSUMED, so descendant
 * views receive no insets.
 */
package app.generated

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Insets listener shared by several screens; [kind] selects the behaviour.
 */
class WindowInsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            1 -> {
                // Bottom padding follows the type-8 inset, less the type-2 inset while type 8 is shown
                val shown = insets.isVisible(8)
                val bottom = insets.getInsets(8).bottom
                // Example: a type-8 bottom of 900 and a type-2 bottom of 120 give padding 780
                // while type 8 is shown; when it is hidden, the padding is the type-8 bottom
                // alone.
                view.setPadding(0, 0, 0, if (shown) bottom - insets.getInsets(2).bottom else bottom)
                return insets
            }

            2 -> {
                val systemBars = insets.getInsets(7)
                // The view's parent must be a FrameLayout or this cast fails; the top margin is
                // left unchanged.
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = systemBars.left
                params.bottomMargin = systemBars.bottom
                params.rightMargin = systemBars.right
                // Reassigning layoutParams requests a new layout so the new margins take effect.
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                val systemBars = insets.getInsets(7)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = systemBars.left
                params.bottomMargin = systemBars.bottom
                params.rightMargin = systemBars.right
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }
        }
    }
}
