/*
 * Creates the HTTP logging interceptor that OkHttpClientDefinition resolves from Koin.
 */
package rentato.ru.residentcabinetandroid.di

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HttpLoggingInterceptorDefinition: (Scope, ParametersHolder) -> HttpLoggingInterceptor = { _, _ ->
    HttpLoggingInterceptor().apply {
        // NONE logs nothing; switch to HEADERS or BODY to see traffic.
        level = HttpLoggingInterceptor.Level.NONE
    }
}
