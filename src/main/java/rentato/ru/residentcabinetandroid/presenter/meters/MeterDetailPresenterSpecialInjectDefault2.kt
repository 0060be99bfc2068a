package rentato.ru.residentcabinetandroid.presenter.meters

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor

class MeterDetailPresenterSpecialInjectDefault2(
    val `$this_inject`: ef.a_2,
    ) : Function0<Any?> {
    /**
     * Same lookup as the Crashlytics provider, only with UserInteractor as the requested type.
     */
    public override fun invoke(): Any? {
        return `$this_inject`.getKoin().a.b.a<UserInteractor>(null,
                UserInteractor::class, null)
    }
}
