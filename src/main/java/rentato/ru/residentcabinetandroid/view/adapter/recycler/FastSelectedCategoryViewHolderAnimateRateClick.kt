/*
 * Callback run through CallbackAnimatorListener with the animator it receives. It turns clicks on
 * the holder's view back on, then asks the fragment to load the category at the model's level and
 * classifierId.
 */
package rentato.ru.residentcabinetandroid.view.adapter.recycler

import android.animation.Animator
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.TicketClassifierFragment
import app.util.CategoryFragmentCallback

class FastSelectedCategoryViewHolderAnimateRateClick(
    private val holder: FastSelectedCategoryViewHolder,
    private val fragment: CategoryFragmentCallback,
    private val model: HotCategoryModel
) : (Animator) -> Unit {
    override fun invoke(p1: Animator) {
        p1.apply {
            // Precondition: the fragment must be a TicketClassifierFragment, or the cast throws
            // ClassCastException.
            holder.view.isClickable = true
            (fragment as TicketClassifierFragment).loadCategory(
                model.level,
                model.classifierId
            )
        }
    }
}
