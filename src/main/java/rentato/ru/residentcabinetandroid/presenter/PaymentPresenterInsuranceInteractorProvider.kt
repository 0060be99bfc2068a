/*
 * Hands out the InsuranceInteractor that Koin resolves, doing a fresh lookup through the given
 * KoinComponent on each call.
 */
package rentato.ru.residentcabinetandroid.presenter

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor

import org.koin.core.component.KoinComponent

class PaymentPresenterInsuranceInteractorProvider(private val koinComponent: KoinComponent) : () -> InsuranceInteractor {
    override fun invoke(): InsuranceInteractor = koinComponent.getKoin().get()
}
