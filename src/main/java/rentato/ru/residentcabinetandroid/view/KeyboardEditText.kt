/*
 * Edit text that clears its focus when back is released while the keyboard is up, and tells the
 * owning fragment that focus is no longer requested.
 */
package rentato.ru.residentcabinetandroid.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import app.payment.FragmentHolder
import keyboard.KeyboardListener

class KeyboardEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    var listener: KeyboardListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Отпускание кнопки «назад» при открытой клавиатуре снимает фокус
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Acts only with a listener set; the listener must be a FragmentHolder, or the cast
            // throws.
            listener?.let {
                clearFocus()
                (it as FragmentHolder).fragment.focusRequested = false
            }
        }
        // The event is still dispatched to this view and that result returned.
        return dispatchKeyEvent(event)
    }
}
