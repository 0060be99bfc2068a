package rentato.ru.residentcabinetandroid.view.base

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import org.koin.core.component.KoinComponent

/**
 * Resolves a PaymentInteractor from the given component's Koin container, repeating the lookup on
 * every invoke.
 */
class BaseFragmentPaymentInteractorInjector(
    private val component: KoinComponent
) : () -> PaymentInteractor {
    override fun invoke(): PaymentInteractor {
        return component.getKoin().get()
    }
}
