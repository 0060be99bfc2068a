/*
 * Finds iconCategoryView in the holder's view through the findView extension. It casts the result
 * to a nullable ImageView: null passes through, but a view of another type throws.
 */
package rentato.ru.residentcabinetandroid.view.adapter.recycler

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class FastSelectedCategoryViewHolderIconView(
    private val holder: FastSelectedCategoryViewHolder
) : () -> ImageView? {
    override fun invoke(): ImageView? {
        return holder.view.findView(R.id.iconCategoryView) as ImageView?
    }
}
