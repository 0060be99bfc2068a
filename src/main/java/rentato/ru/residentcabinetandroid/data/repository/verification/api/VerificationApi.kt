package rentato.ru.residentcabinetandroid.data.repository.verification.api

import sf.ApiEndpoint
import sf.PathParam

interface VerificationApi {
    /**
     * The user_id placeholder is filled from the userId path parameter, and the trailing slash is
     * part of the route.
     */
    @ApiEndpoint("/api/v20/aggregate/dashboard/{user_id}/verification-mark-viewed/")
    suspend fun markVerificationOnboardingViewed(@PathParam("user_id") userId: String): Any

}
