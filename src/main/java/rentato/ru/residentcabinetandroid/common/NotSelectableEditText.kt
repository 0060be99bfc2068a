package rentato.ru.residentcabinetandroid.common

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Text input that always keeps the cursor at the end of the text.
 */
class NotSelectableEditText(context: Context, attrs: AttributeSet) :
    TextInputEditText(context, attrs) {

    override fun onSelectionChanged(start: Int, end: Int) {
        val text = text
        // Any caret move or range selection that does not sit at the end is replaced by a cursor
        // at the end. The early return skips the super call for that rejected selection.
        if (text != null && (start != text.length || end != text.length)) {
            setSelection(text.length, text.length)
            return
        }
        super.onSelectionChanged(start, end)
    }
}
