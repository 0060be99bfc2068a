/*
 * Wraps a Koin lookup as a no-argument function, so each invoke resolves InsuranceInteractor from
 * the given scope's container again and holds no cached reference.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.payment

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import org.koin.core.component.KoinComponent

class PaymentSectionInsuranceInteractorProvider(val scope: KoinComponent): Function0<InsuranceInteractor> {

    private val property: InsuranceInteractor get() = scope.getKoin().get()

    override fun invoke(): InsuranceInteractor = property
}
