/*
 * Builds the Retrofit that every API definition here creates its service from. It combines the
 * Koin-provided OkHttpClient and Gson converter factory with the server base URL.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import app.converter.BodyConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val RetrofitDefinition: (Scope, ParametersHolder) -> Retrofit = { scope, _ ->
    val okHttpClient = scope.get<OkHttpClient>()
    val gsonConverterFactory = scope.get<GsonConverterFactory>()
    Retrofit.Builder()
        .run {
            // The base URL is read when Retrofit is built, so later changes do not reach an
            // instance that already exists.
            baseUrl(ServerRepository.newBaseUrl)
            client(okHttpClient)
            // Registered ahead of the Gson converter so it is consulted first
            addConverterFactory(BodyConverterFactory())
            addConverterFactory(gsonConverterFactory)
        }
        .build()
}
