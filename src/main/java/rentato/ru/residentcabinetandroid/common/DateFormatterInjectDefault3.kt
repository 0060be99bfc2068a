/*
 * Gives deferred access to PaymentInteractor: each invoke asks the given DateFormatter's Koin
 * container for it, with no qualifier or parameters, and returns it untyped.
 */
package rentato.ru.residentcabinetandroid.common

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import org.koin.core.component.KoinComponent as a_2
import app.generated.DateFormatter

class DateFormatterInjectDefault3(dateFormatter: DateFormatter) : () -> Any? {
    val component: a_2 = dateFormatter

    override fun invoke(): Any? = component.getKoin().get<Any?>(PaymentInteractor::class, null, null)
}
