package rentato.ru.residentcabinetandroid.common

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import ef.a_2
import app.generated.DateFormatter

class DateFormatterInjectDefault2(dateFormatter: DateFormatter) : () -> Any? {
    val component: a_2 = dateFormatter

    /**
     * This resolves InsuranceInteractor from the component's Koin instance, with no qualifier and
     * no parameters.
     */
    override fun invoke(): Any? = component.getKoin().a.b.a(null, InsuranceInteractor::class, null)
}
