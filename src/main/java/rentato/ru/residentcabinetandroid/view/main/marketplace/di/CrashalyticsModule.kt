/*
 * Koin module providing one shared Crashlytics instance, also resolvable as CrashlyticsInterface.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.di

import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.crashlytics.CrashlyticsInterface
import org.koin.dsl.bind
import org.koin.dsl.module

val crashalyticsModule = module {
    // Koin creates it on the first request and reuses it after that.
    single {
        Crashlytics()
    } bind CrashlyticsInterface::class
}
