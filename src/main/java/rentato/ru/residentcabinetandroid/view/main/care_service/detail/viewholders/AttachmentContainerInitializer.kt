/*
 * Looks up the attachment container inside the holder's item view, throwing if the layout lacks
 * it.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.widget.LinearLayout
import rentato.ru.residentcabinetandroid.R

class AttachmentContainerInitializer(private val holder: AttachmentsViewHolder) : () -> LinearLayout {
    override fun invoke(): LinearLayout = holder.itemView.findViewById(R.id.attachmentContainer)!!
}
