/*
 * Sends a tapped classifier category on to the adapter's host, which is cast to
 * TicketClassifierFragment and asked to load that category by level and uid.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.secondlevel

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.TicketClassifierFragment

internal class CategoryClickListener(
    private val adapter: ClassifierSecondLevelAdapter
) : Function1<ClassifierCategoryModel, Unit> {
    override fun invoke(item: ClassifierCategoryModel) {
        (adapter.host as TicketClassifierFragment).loadCategory(item.level, item.uid)
    }
}
