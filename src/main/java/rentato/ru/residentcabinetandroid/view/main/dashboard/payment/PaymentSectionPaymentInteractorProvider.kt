/*
 * Exposes a Koin lookup as a no-argument function, so every invoke resolves PaymentInteractor from
 * the scope's container with no cached reference.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.payment

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import org.koin.core.component.KoinComponent

class PaymentSectionPaymentInteractorProvider(val scope: KoinComponent): Function0<PaymentInteractor> {

    private val property: PaymentInteractor get() = scope.getKoin().get()

    override fun invoke(): PaymentInteractor = property
}
