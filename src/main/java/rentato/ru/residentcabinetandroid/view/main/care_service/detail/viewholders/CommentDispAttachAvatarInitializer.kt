/*
 * Looks up the dispatcher avatar image in an attachment comment holder's item view; the cast fails
 * on a non-ImageView.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class CommentDispAttachAvatarInitializer(private val holder: CommentDispAttachViewHolder) : () -> ImageView {
    override fun invoke(): ImageView = holder.itemView.findView(R.id.dispatcherAvatarView) as ImageView
}
