/*
 * A click handler that passes the selection's selectedGroup, read at click time, to the holder's
 * listener and ignores the clicked view.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders

import android.view.View
import app.classifier.ClassifierSelection

internal class FavoriteGroupClick(
  private val holder: FavoriteCategoryViewHolder,
  private val selection: ClassifierSelection,
) : (View) -> Unit {
  override fun invoke(view: View) {
    // selectedGroup must be non-null when the click happens, or the !! throws.
    holder.listener(selection.selectedGroup!!)
  }
}
