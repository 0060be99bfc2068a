/*
 * Finds the comment text in a dispatcher comment holder's item view; the cast fails on any other
 * view type.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class CommentDispTextViewInitializer(private val holder: CommentDispViewHolder) : () -> TextView {
    override fun invoke(): TextView = holder.itemView.findView(R.id.text) as TextView
}
