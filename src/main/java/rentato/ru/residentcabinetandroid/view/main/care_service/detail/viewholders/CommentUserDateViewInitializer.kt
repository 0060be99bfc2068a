/*
 * Finds the date text in a user date holder's item view; the cast fails on any other view type.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class CommentUserDateViewInitializer(private val holder: CommentUserDateViewHolder) : () -> TextView {
    override fun invoke(): TextView = holder.itemView.findView(R.id.dateView) as TextView
}
