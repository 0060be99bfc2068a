/*
 * Finds the file name text view in a given item view, throwing if the layout has none.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.view.View
import android.widget.TextView
import rentato.ru.residentcabinetandroid.R

class FileNameViewInitializer(private val itemView: View) : () -> TextView {
    override fun invoke(): TextView = itemView.findViewById(R.id.fileNameView)!!
}
