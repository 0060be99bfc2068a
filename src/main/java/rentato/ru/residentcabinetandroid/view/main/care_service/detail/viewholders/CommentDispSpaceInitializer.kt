/*
 * Finds the space view in a dispatcher comment holder's item view, returned as a plain View
 * without a cast.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class CommentDispSpaceInitializer(private val holder: CommentDispViewHolder) : () -> View {
    override fun invoke(): View = holder.itemView.findView(R.id.space)
}
