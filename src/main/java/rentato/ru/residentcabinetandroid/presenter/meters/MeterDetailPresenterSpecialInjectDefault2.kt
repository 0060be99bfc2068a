/*
 * When invoked, fetches a UserInteractor from the given component's Koin container, so it can
 * serve as a lazy initializer.
 */
package rentato.ru.residentcabinetandroid.presenter.meters

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor

class MeterDetailPresenterSpecialInjectDefault2(
    val `$this_inject`: org.koin.core.component.KoinComponent,
    ) : Function0<Any?> {
    public override fun invoke(): Any? {
        return `$this_inject`.getKoin().get<UserInteractor>()
    }
}
