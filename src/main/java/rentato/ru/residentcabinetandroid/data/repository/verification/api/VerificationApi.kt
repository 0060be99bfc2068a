/*
 * Declares a Retrofit GET that marks verification onboarding viewed for the user id in the path.
 */
package rentato.ru.residentcabinetandroid.data.repository.verification.api

import retrofit2.http.GET
import retrofit2.http.Path

interface VerificationApi {
    @GET("/api/v20/aggregate/dashboard/{user_id}/verification-mark-viewed/")
    suspend fun markVerificationOnboardingViewed(@Path("user_id") userId: String): Any

}
