/*
 * Finds the MIME type icon in a given item view, throwing if the layout has none.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.view.View
import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R

class MimeTypeViewInitializer(private val itemView: View) : () -> ImageView {
    override fun invoke(): ImageView = itemView.findViewById(R.id.mimeTypeView)!!
}
