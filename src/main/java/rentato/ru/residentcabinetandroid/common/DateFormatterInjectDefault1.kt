/*
 * Gives deferred access to UserInteractor: each invoke asks the given DateFormatter's Koin
 * container for it, with no qualifier or parameters, and returns it untyped.
 */
package rentato.ru.residentcabinetandroid.common

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.KoinComponent as a_2
import app.generated.DateFormatter

class DateFormatterInjectDefault1(dateFormatter: DateFormatter) : () -> Any? {
    val component: a_2 = dateFormatter

    override fun invoke(): Any? = component.getKoin().get<Any?>(UserInteractor::class, null, null)
}
