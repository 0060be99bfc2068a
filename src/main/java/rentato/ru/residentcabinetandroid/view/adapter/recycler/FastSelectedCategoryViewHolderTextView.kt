/*
 * Finds textCategoryView in the holder's view through the findView extension. It casts to a
 * nullable TextView: null passes through, and any other type throws.
 */
package rentato.ru.residentcabinetandroid.view.adapter.recycler

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class FastSelectedCategoryViewHolderTextView(
    private val holder: FastSelectedCategoryViewHolder
) : () -> TextView? {
    override fun invoke(): TextView? {
        return holder.view.findView(R.id.textCategoryView) as TextView?
    }
}
