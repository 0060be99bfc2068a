/*
 * Finds the entrance card view in the favorite-category holder's item view by id, searching again
 * on every call.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders

import android.view.View
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

internal class EntranceCardViewLookup(
  private val holder: FavoriteCategoryViewHolder,
) : Function0<View> {
  override fun invoke(): View = holder.itemView.findView(ViewIds.entranceCardView)
}
