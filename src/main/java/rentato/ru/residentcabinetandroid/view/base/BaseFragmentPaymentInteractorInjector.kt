package rentato.ru.residentcabinetandroid.view.base

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import ef.a_2

/**
 * Resolves the PaymentInteractor from the component's Koin container on every call.
 */
class BaseFragmentPaymentInteractorInjector(
    private val component: a_2
) : () -> PaymentInteractor {
    override fun invoke(): PaymentInteractor {
        return component.getKoin().a.b.a(null, PaymentInteractor::class, null)
    }
}
