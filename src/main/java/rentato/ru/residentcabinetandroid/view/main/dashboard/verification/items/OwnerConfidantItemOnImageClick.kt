/*
 * Image click handler that passes the item's model and the image view's tag as text to the item's
 * optional callback.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items

import android.view.View
import android.widget.ImageView

internal class OwnerConfidantItemOnImageClick(private val item: OwnerConfidantItem, private val imageView: ImageView) :
    (View) -> Unit {

    override fun invoke(view: View) {
        item.callback?.invoke(item.model, imageView.tag.toString())
    }
}
