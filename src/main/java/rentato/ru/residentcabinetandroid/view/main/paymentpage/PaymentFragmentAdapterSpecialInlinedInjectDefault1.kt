/*
 * Asks the given Koin component for an InsuranceInteractor on each call and returns it typed as
 * Any. Whether instances are shared depends on the Koin definition, and resolution fails if none
 * is registered.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PaymentFragmentAdapterSpecialInlinedInjectDefault1(private val component: KoinComponent) :
    Function0<Any> {
    override fun invoke(): Any = component.get<InsuranceInteractor>()
}
