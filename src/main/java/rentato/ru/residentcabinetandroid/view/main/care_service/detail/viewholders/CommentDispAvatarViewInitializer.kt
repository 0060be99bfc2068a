/*
 * Looks up the dispatcher avatar image in a dispatcher comment holder's item view; the cast fails
 * on a non-ImageView.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class CommentDispAvatarViewInitializer(private val holder: CommentDispViewHolder) : () -> ImageView {
    override fun invoke(): ImageView = holder.itemView.findView(R.id.dispatcherAvatarView) as ImageView
}
