/*
 * Wraps a Koin lookup as a no-argument function, so each invoke resolves PaymentInteractor from
 * the scope's container anew and caches no reference.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.meters

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import org.koin.core.component.KoinComponent

class MeterPaymentInteractorProvider(val scope: KoinComponent): Function0<PaymentInteractor> {

    private val property: PaymentInteractor get() = scope.getKoin().get()

    override fun invoke(): PaymentInteractor = property
}
