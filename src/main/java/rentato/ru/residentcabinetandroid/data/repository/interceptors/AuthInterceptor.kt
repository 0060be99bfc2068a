/*
 * Sets a fixed Origin header on every outgoing request and, only when the stored token is
 * non-empty, an Authorization header of the form "Token <token>", then proceeds with the rebuilt
 * request.
 */
package rentato.ru.residentcabinetandroid.data.repository.interceptors

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authorizationToken = PreferenceRepository.token

        var request = chain.request().newBuilder()
            .header("Origin", "https://portal.example/")

        if (authorizationToken.isNotEmpty()) {
            request = request.header("Authorization", "Token $authorizationToken")
        }

        return chain.proceed(request.build())
    }

}
