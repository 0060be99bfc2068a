/*
 * Handles a category click by reading the category's uid and level and passing both to
 * loadCategory on the adapter's host; the adapter is its only state.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.firstlevel

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.TicketClassifierFragment

/**
 * Opens the clicked category in the parent classifier fragment.
 */
internal class ClassifierFirstLevelAdapterOnCreateViewHolder2(
    private val adapter: ClassifierFirstLevelAdapter
): (
    ClassifierCategoryModel
) -> Unit {
    override fun invoke(category: ClassifierCategoryModel) {
        val uuid = category.uid
        val level = category.level
        // The as cast throws unless the adapter's host is a TicketClassifierFragment.
        val classifierFragment = (adapter.host as TicketClassifierFragment)
        classifierFragment.loadCategory(level, uuid)
    }
}
