/*
 * Koin definition that returns a default-configured Gson and ignores both lambda arguments.
 */
package rentato.ru.residentcabinetandroid.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GsonDefinition: (Scope, ParametersHolder) -> Gson = { _, _ -> Gson() }
