package rentato.ru.residentcabinetandroid.common

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import ef.a_2
import helpers.MetricaHelper

class MetricaHelperInjectDefault1(metricaHelper: MetricaHelper) : () -> Any? {
    val component: a_2 = metricaHelper

    /**
     * This resolves UserInteractor from the Koin instance of the given helper, with no qualifier
     * and no parameters.
     */
    override fun invoke(): Any? = component.getKoin().a.b.a(null, UserInteractor::class, null)
}
