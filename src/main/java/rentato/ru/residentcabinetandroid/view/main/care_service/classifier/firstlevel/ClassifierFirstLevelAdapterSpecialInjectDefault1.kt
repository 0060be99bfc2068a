/*
 * Supplies a ClassifierInteractor on demand by resolving it through the Koin component it was
 * built with.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.firstlevel

import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ClassifierFirstLevelAdapterSpecialInjectDefault1(
    private val owner: KoinComponent
): (
) -> ClassifierInteractor {

    override fun invoke(): ClassifierInteractor {
        // The owner is asked each time invoke runs, so whether a new instance comes back depends
        // on the Koin definition.
        return owner.get()
    }
}
