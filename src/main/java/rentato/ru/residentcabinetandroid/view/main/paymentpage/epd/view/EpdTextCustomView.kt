/*
 * Shows a text panel with a main button and a close button, switched between a refusal mode and a
 * contact mode. configure sets the text block's top margin from the screen height, fills
 * textLayout's first three TextViews with the mode's strings and wires the given callbacks to the
 * buttons. setData passes its arguments to configure in the same order.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.epd.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.isVisible

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.EpdTextCustomViewBinding
import rentato.ru.residentcabinetandroid.dpToPx
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.visible

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class EpdTextCustomView constructor(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet) {

    /**
     * The delegate inflates the layout with CreateMethod.INFLATE, and configure reaches every
     * child view through this binding.
     */
    private val binding by viewBinding<EpdTextCustomViewBinding>(CreateMethod.INFLATE)
    /**
     * Divides the screen height to give the text block's top margin, so the block starts at about
     * 36% of the screen height.
     */
    private val heightMultiple = 2.75

    fun configure(
        isRefusalScreen: Boolean,
        chatInstalled: Boolean,
        actionMain: () -> Unit,
        buttonCloseAction: () -> Unit,
        refusalAction: () -> Unit,
    ) = with(binding) {
        // Top margin derived from the screen height
        val pixels = resources.displayMetrics.heightPixels / heightMultiple
        // Example: heightPixels 1920 / 2.75 ≈ 698.2 px; with density 3.0 this is 232 dp, which
        // dpToPx turns back into about 698 px.
        val margin = (pixels / resources.displayMetrics.density).toInt()
        (textLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dpToPx(margin)
        // Both branches set the texts, the main button's listener and text, and the visibility of
        // the refusal text and the close button, so a later call with the other mode replaces all
        // of these.
        if (isRefusalScreen) {
            // Every child of textLayout must be a TextView, or the cast throws, and children past
            // index 2 get empty text.
            textLayout.children.forEachIndexed { i, view ->
                (view as TextView).text = when (i) {
                    0 -> context.getString(R.string.refuse_main_text_1)
                    1 -> context.getString(R.string.refuse_main_text_2)
                    2 -> context.getString(R.string.refuse_main_text_3)
                    else -> ""
                }
            }
            // Only the main button gets a new listener here, because the close button is hidden.
            buttonMain.setOnClick { refusalAction.invoke() }
            epdRefusalText.visible()
            buttonClose.gone()
            buttonMain.text = context.getString(R.string.refuse)
        } else {
            textLayout.children.forEachIndexed { i, view ->
                (view as TextView).text = when (i) {
                    0 -> context.getString(R.string.refuse_main_text_4)
                    1 -> context.getString(R.string.refuse_main_text_5)
                    // The third line shows the same string in both modes.
                    2 -> context.getString(R.string.refuse_main_text_3)
                    else -> ""
                }
            }
            buttonMain.setOnClick { actionMain.invoke() }
            buttonClose.setOnClick { buttonCloseAction.invoke() }
            epdRefusalText.gone()
            buttonClose.visible()
            buttonMain.text = context.getString(R.string.contact)
            // The main button is shown only when chatInstalled is true, and only this branch sets
            // its visibility.
            buttonMain.isVisible = chatInstalled
        }
    }

    /** The agreement screen's form of configure: the refusal text shows while the paper bill is on. */
    fun setData(
        isEpdEnabled: Boolean,
        hasContactPhone: Boolean,
        onContactCenterClicked: () -> Unit,
        onIActiveEpdClicked: () -> Unit,
        onRefuseEpdClicked: () -> Unit,
    ) = configure(isEpdEnabled, hasContactPhone, onContactCenterClicked, onIActiveEpdClicked, onRefuseEpdClicked)
}
