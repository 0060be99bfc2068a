package rentato.ru.residentcabinetandroid.widget

import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import ef.a_2
import kotlin.jvm.internal.Lambda

class AlarmActionHelperInjectLambda(private val component: a_2) :
    Lambda<Any>(0), Function0<Any> {
    /**
     * This resolves a Crashlytics instance from the component's Koin container each time it is
     * invoked, with no qualifier or parameters.
     */
    override fun invoke(): Any = component.koin.a.b.a(null, Crashlytics::class, null)
}
