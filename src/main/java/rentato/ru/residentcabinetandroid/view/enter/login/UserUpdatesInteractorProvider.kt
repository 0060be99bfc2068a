/*
 * Looks up the UserUpdatesInteractor in the owner's Koin container at call time, so a no-argument
 * function can supply it.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesInteractor
import org.koin.core.component.KoinComponent

class UserUpdatesInteractorProvider(
    private val owner: KoinComponent,
) : Function0<UserUpdatesInteractor> {
    override operator fun invoke(): UserUpdatesInteractor = owner.getKoin().get()
}
