/*
 * A click handler that forwards the non-null model it was built with to the second-level holder's
 * listener and ignores the clicked view.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders

import android.view.View
import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel

internal class SimpleSecondCategoryClick(
  private val model: ClassifierCategoryModel,
  private val holder: SimpleSecondCategoryViewHolder,
) : (View) -> Unit {
  override fun invoke(view: View) {
    holder.listener(model)
  }
}
