/*
 * Builds the Retrofit Gson converter factory on its own freshly built Gson, separate from the Gson
 * that GsonDefinition supplies.
 */
package rentato.ru.residentcabinetandroid.di

import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.converter.gson.GsonConverterFactory

val GsonConverterFactoryDefinition: (Scope, ParametersHolder) -> GsonConverterFactory = { _, _ ->
    GsonConverterFactory.create(
        GsonBuilder().create()
    )
}
