/*
 * Gives deferred access to UserInteractor: each invoke resolves it through the given
 * AnalyticsReporter's Koin container and returns it as Any?.
 */
package rentato.ru.residentcabinetandroid.common

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import app.generated.AnalyticsReporter
import org.koin.core.component.KoinComponent

class MetricaHelperInjectDefault1(metricaHelper: AnalyticsReporter) : () -> Any? {
    val component: KoinComponent = metricaHelper

    override fun invoke(): Any? = component.getKoin().get<UserInteractor>()
}
