/*
 * Registers one Gson per Koin container by delegating to GsonDefinition.
 */
package rentato.ru.residentcabinetandroid.di

import org.koin.dsl.module

val gsonModule = module {
    single { GsonDefinition(this, it) }
}
