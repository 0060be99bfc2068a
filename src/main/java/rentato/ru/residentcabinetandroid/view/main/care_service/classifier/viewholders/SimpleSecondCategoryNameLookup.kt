/*
 * Finds the category name text view in the second-level category holder's item view by id,
 * searching again on every call.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

internal class SimpleSecondCategoryNameLookup(
  private val holder: SimpleSecondCategoryViewHolder,
) : Function0<TextView> {
  override fun invoke(): TextView = holder.itemView.findView(ViewIds.categoryNameView)
}
