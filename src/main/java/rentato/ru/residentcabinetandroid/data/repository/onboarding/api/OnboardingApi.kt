/*
 * Retrofit declaration of the GET request for the front-vars list, with the page size sent as a
 * query parameter.
 */
package rentato.ru.residentcabinetandroid.data.repository.onboarding.api

import rentato.ru.residentcabinetandroid.data.models.FrontVarsListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OnboardingApi {
    @GET("/api/v1/front-vars-list/")
    suspend fun getFrontVarsList(
        @Query("page_size") pageSize: Int
    ): FrontVarsListResponse

}
