/*
 * Exposes a Koin lookup as a no-argument function, so every invoke resolves UserInteractor from
 * the scope's container with no cached reference.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.payment

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.KoinComponent

class PaymentSectionUserInteractorProvider(val scope: KoinComponent): Function0<UserInteractor> {

    private val property: UserInteractor get() = scope.getKoin().get()

    override fun invoke(): UserInteractor = property
}
