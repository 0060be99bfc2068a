/*
 * Function object that, on each call, takes Crashlytics from the Koin container reached through
 * the given component.
 */
package rentato.ru.residentcabinetandroid.widget

import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import org.koin.core.component.KoinComponent
import kotlin.jvm.internal.Lambda

class AlarmActionHelperInjectLambda(private val component: KoinComponent) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = component.getKoin().get<Crashlytics>()
}
