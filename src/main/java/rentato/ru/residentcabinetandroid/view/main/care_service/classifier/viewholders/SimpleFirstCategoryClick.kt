package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel

internal class SimpleFirstCategoryClick(
  private val model: ClassifierCategoryModel?,
  private val holder: SimpleFirstCategoryViewHolder,
) : Function0<Unit> {
  override fun invoke() {
    // A row bound without a model ignores clicks instead of notifying the listener.
    model?.let { holder.listener(it) }
  }
}
