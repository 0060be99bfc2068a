/*
 * Looks up the Crashlytics instance in the owner's Koin container each time it is invoked.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import org.koin.core.component.KoinComponent

class CrashlyticsProvider(
    private val owner: KoinComponent,
) : Function0<Crashlytics> {
    override operator fun invoke(): Crashlytics = owner.getKoin().get()
}
