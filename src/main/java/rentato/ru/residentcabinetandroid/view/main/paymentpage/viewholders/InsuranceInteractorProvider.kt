/*
 * Gets InsuranceInteractor from the component's Koin container on each call, with no qualifier or
 * parameters. Koin throws if no definition is registered.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import org.koin.core.component.KoinComponent

class InsuranceInteractorProvider(
    private val component: KoinComponent
) : Function0<Any> {
    override fun invoke(): InsuranceInteractor = 
        component.getKoin().get(InsuranceInteractor::class, null, null)
}
