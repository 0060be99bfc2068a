package rentato.ru.residentcabinetandroid.view.base

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.KoinComponent

/**
 * Resolves a UserInteractor from the given component's Koin container, repeating the lookup on
 * every invoke.
 */
class BaseFragmentUserInteractorInjector(
    private val component: KoinComponent
) : () -> UserInteractor {
    override fun invoke(): UserInteractor {
        return component.getKoin().get()
    }
}
