package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders

import app.classifier.ClassifierSelection

internal class FavoriteSubitemClick(
  private val holder: FavoriteCategoryViewHolder,
  private val selection: ClassifierSelection,
) : Function0<Unit> {
  override fun invoke() {
    // selectedSubitem must be non-null when the click fires, or this throws NullPointerException.
    holder.listener(selection.selectedSubitem!!)
  }
}
