/*
 * Finds the category image view in the first-level category holder's item view by id, searching
 * again on every call.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

internal class SimpleFirstCategoryImageLookup(
  private val holder: SimpleFirstCategoryViewHolder,
) : Function0<ImageView> {
  override fun invoke(): ImageView = holder.itemView.findView(ViewIds.categoryImageView)
}
