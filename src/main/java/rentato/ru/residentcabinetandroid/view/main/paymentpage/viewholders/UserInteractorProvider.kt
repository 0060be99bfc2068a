/*
 * Gets UserInteractor from the component's Koin container on each call, with no qualifier or
 * parameters. Koin throws if no definition exists.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.KoinComponent

class UserInteractorProvider(
    private val component: KoinComponent
) : Function0<Any> {
    override fun invoke(): UserInteractor = 
        component.getKoin().get(UserInteractor::class, null, null)
}
