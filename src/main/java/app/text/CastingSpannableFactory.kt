package app.text

import android.text.Spannable

/**
 * Returns the given text itself as a [Spannable] instead of copying it.
 */
class CastingSpannableFactory(val key: Int) : Spannable.Factory() {

    override fun newSpannable(text: CharSequence): Spannable {
        return when (key) {
            // Both branches cast, so input that is not already a Spannable throws
            // ClassCastException.
            0 -> text as Spannable
            else -> text as Spannable
        }
    }
}
