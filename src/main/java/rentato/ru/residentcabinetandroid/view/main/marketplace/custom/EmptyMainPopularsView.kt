/*
 * Inflates the empty_main_populars_view layout into this FrameLayout when it is constructed,
 * attaching it as a child. The view holds no other state or methods.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.R

class EmptyMainPopularsView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(this.context)
        inflater.inflate(R.layout.empty_main_populars_view, this, true)
    }

}
