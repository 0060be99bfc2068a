/*
 * Assembles the HTTP client from the Koin-provided logging interceptor and Gson. All three
 * timeouts are 30 seconds, and three custom interceptors are attached before the logger.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.interceptors.AuthInterceptor
import rentato.ru.residentcabinetandroid.data.repository.interceptors.SourceInterceptor
import rentato.ru.residentcabinetandroid.data.repository.interceptors.TechnicalDataInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OkHttpClientDefinition: (Scope, ParametersHolder) -> OkHttpClient = { scope, _ ->
    val httpLoggingInterceptor = scope.get<HttpLoggingInterceptor>()

    val gson = scope.get<Gson>()

    OkHttpClient.Builder()
        .apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added: auth, then source, then
            // technical data. Each runs once per call, even when redirects or retries follow.
            addInterceptor(AuthInterceptor())
            addInterceptor(SourceInterceptor())
            addInterceptor(TechnicalDataInterceptor(gson))
            // As a network interceptor, the logger sees every request actually sent, including
            // redirects, together with the headers the interceptors above added.
            addNetworkInterceptor(httpLoggingInterceptor)
        }
        .build()
}
