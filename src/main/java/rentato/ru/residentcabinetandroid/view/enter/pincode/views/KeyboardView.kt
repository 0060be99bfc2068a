/*
 * PIN-entry keypad built from twelve KeyboardButtonView keys inflated from view_keyboard. Every
 * key has this view as its click listener. onClick maps the key id to a KeyboardButtonEnum, or to
 * onButton10Click for the extra key, and forwards it to the current KeyboardButtonListener.
 * clearListeners detaches the listener and every key's click handler. setClickListener restores
 * both, so it is the call to use after clearing; setKeyboardButtonClickedListener only swaps the
 * listener.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.view.enter.pincode.utils.KeyboardButtonEnum
import keyboard.KeyboardButtonListener

class KeyboardView(
    mContext: Context, attrs: AttributeSet?
) : LinearLayout(mContext, attrs, 0), View.OnClickListener {

    /**
     * Keys are held in order: digits 0 to 9, then button 10, then clear.
     */
    private val buttons: ArrayList<KeyboardButtonView> = ArrayList()
    /**
     * While this is null, onClick returns at once and key presses are dropped.
     */
    var listener: KeyboardButtonListener? = null

    init {
        // In the layout editor nothing is inflated, so buttons stays empty and the listener
        // methods do nothing.
        if (!isInEditMode) {
            ((mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.view_keyboard,
                this
            ) as KeyboardView).apply {
                buttons.clear()
                buttons.add(findViewById<View>(R.id.pin_code_button_0) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_1) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_2) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_3) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_4) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_5) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_6) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_7) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_8) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_9) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_10) as KeyboardButtonView)
                buttons.add(findViewById<View>(R.id.pin_code_button_clear) as KeyboardButtonView)
            }
            buttons.forEach {
                it.setOnClickListener(this)
            }
        }
    }

    /**
     * After this call, key clicks reach no handler until setClickListener attaches this view to
     * every key again.
     */
    fun clearListeners() {
        this.listener = null
        buttons.forEach {
            it.setOnRippleAnimationEndListener(null)
        }
        buttons.forEach {
            it.setOnClickListener(null)
        }
    }

    /**
     * Pairs with clearListeners: it stores the new listener and sets this view as the click
     * handler of every key again.
     */
    fun setClickListener(listener: KeyboardButtonListener?){
        setKeyboardButtonClickedListener(listener)
        buttons.forEach {
            it.setOnClickListener(this)
        }
    }

    fun setButton10Visible(visible: Boolean) {

        // The !! throws if the inflated layout has no pin_code_button_10.
        if (visible) showView(findViewById<View>(R.id.pin_code_button_10)!!)
        else hideView(findViewById<View>(R.id.pin_code_button_10)!!)
    }

    /**
     * The key is identified by view id; an id not listed in the when is ignored.
     */
    override fun onClick(v: View) {
        if (listener == null) {
            return
        }
        Handler().apply {
            when (v.id) {
                R.id.pin_code_button_0 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_0)
                R.id.pin_code_button_1 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_1)
                R.id.pin_code_button_2 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_2)
                R.id.pin_code_button_3 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_3)
                R.id.pin_code_button_4 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_4)
                R.id.pin_code_button_5 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_5)
                R.id.pin_code_button_6 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_6)
                R.id.pin_code_button_7 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_7)
                R.id.pin_code_button_8 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_8)
                R.id.pin_code_button_9 -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_9)
                R.id.pin_code_button_10 -> {
                    // The extra key has no enum value and uses its own callback, unlike the digit
                    // keys and clear.
                    listener!!.onButton10Click()
                }
                R.id.pin_code_button_clear -> listener!!.onButtonPressed(KeyboardButtonEnum.BUTTON_CLEAR)
            }
        }
    }

    /**
     * Stores the listener and passes it to each key's ripple-end setter, but does not attach click
     * handlers to the keys, so after clearListeners the keys stay inactive.
     */
    fun setKeyboardButtonClickedListener(listener: KeyboardButtonListener?) {
        this.listener = listener
        buttons.forEach {
            it.setOnRippleAnimationEndListener(this.listener)
        }
    }
}
