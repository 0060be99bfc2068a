package rentato.ru.residentcabinetandroid.view.base

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import ef.a_2

/**
 * Resolves the UserInteractor from the component's Koin container on every call.
 */
class BaseFragmentUserInteractorInjector(
    private val component: a_2
) : () -> UserInteractor {
    override fun invoke(): UserInteractor {
        return component.getKoin().a.b.a(null, UserInteractor::class, null)
    }
}
