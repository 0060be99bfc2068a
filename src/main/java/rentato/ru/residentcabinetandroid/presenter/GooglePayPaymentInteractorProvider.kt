/*
 * Hands out the PaymentInteractor that Koin resolves, doing a fresh Koin lookup on each call.
 */
package rentato.ru.residentcabinetandroid.presenter

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor

import org.koin.core.component.KoinComponent

class GooglePayPaymentInteractorProvider(private val koinComponent: KoinComponent) : () -> PaymentInteractor {
    override fun invoke(): PaymentInteractor = koinComponent.getKoin().get()
}
