/*
 * A click handler that forwards the model it was built with to the first-level holder's listener.
 * When that model is null, the click does nothing.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders

import android.view.View
import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel

internal class SimpleFirstCategoryClick(
  private val model: ClassifierCategoryModel?,
  private val holder: SimpleFirstCategoryViewHolder,
) : (View) -> Unit {
  override fun invoke(view: View) {
    model?.let { holder.listener(it) }
  }
}
