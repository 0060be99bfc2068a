/*
 * Custom key for the PIN keyboard. Its constructor reads a title, an icon and a ripple flag from
 * styled attributes and inflates view_keyboard_button into itself. It then fills the text, shows
 * the icon only when one is given, and hides the ripple layer when the flag is off. Touch events
 * are also passed to the key's own onTouchEvent, so the whole key reacts even when its inner views
 * are touched.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import app.listeners.ThemeAttributes
import keyboard.KeyboardButtonListener

class KeyboardButtonView : RelativeLayout {
    /**
     * Attributes are read by index in ThemeAttributes.primaryAttrs: index 2 is the title, 0 the
     * icon and 1 the ripple flag, which defaults to true.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs, 0) {
        if (attrs != null && !isInEditMode) {
            val attributeArray =
                mContext.theme.obtainStyledAttributes(
                    attrs,
                    ThemeAttributes.primaryAttrs, 0, 0
                )
            val title = attributeArray.getString(2)
            val icon =
                attributeArray.getDrawable(0)
            val rippleEnable = attributeArray.getBoolean(1, true)
            // The TypedArray is recycled once the three values have been copied into locals,
            // before inflation.
            attributeArray.recycle()
            ((mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.view_keyboard_button,
                this
            ) as KeyboardButtonView).apply {
                title?.let {
                    findViewById<TextView>(R.id.keyboard_button_textview)?.text = it
                }
                icon?.let {
                    findViewById<ImageView>(R.id.keyboard_button_imageview)?.apply {
                        setImageDrawable(it)
                        // The icon view stays hidden unless an icon attribute is set.
                        visibility = View.VISIBLE
                    }
                }
                val ripple = findViewById<View>(R.id.pin_code_keyboard_button_ripple) as RelativeLayout
                if (!rippleEnable) {
                    // INVISIBLE keeps the ripple's layout space, so turning off the ripple does
                    // not change the key's size.
                    ripple.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun setOnRippleAnimationEndListener(listener: KeyboardButtonListener?) {

    }

    /**
     * Each event is fed to this key's onTouchEvent, and returning false still lets it reach the
     * children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        onTouchEvent(event)
        return false
    }
}
