/*
 * Looks up the UserInteractor in the owner's Koin container at call time, for places that take a
 * no-argument function.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.KoinComponent

class UserInteractorProvider(
    private val owner: KoinComponent,
) : Function0<UserInteractor> {
    override operator fun invoke(): UserInteractor = owner.getKoin().get()
}
