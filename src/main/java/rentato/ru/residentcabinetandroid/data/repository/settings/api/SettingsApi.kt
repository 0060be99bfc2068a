/*
 * Declares the Retrofit HTTP endpoints for the account settings screen: changing birthday and
 * email, checking email verification, deleting the account, updating insurance and sending a rent
 * request. Every method is a suspend call whose body is converted into the declared serializer
 * type. SettingsRepositoryImpl is the only shown caller and wraps each call in a Flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.api

import rentato.ru.residentcabinetandroid.data.serializers.EmailVerifiedSerializer
import rentato.ru.residentcabinetandroid.data.serializers.InsuranceSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UserSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SettingsApi {

    /**
     * Sends birth_date as a form field in a PUT to the user record addressed by uid, and returns
     * the updated user.
     */
    @FormUrlEncoded
    @PUT("/api/v1/user-list/{uid}/")
    suspend fun updateBirthday(
        @Path("uid") userUid: String,
        @Field("birth_date") birthDate: String
    ): UserSerializer


    @GET("/api/v1/user-list/{userUid}/field/email_verified/")
    suspend fun checkEmailStatus(@Path("userUid") userUid: String): EmailVerifiedSerializer


    /**
     * Uses the same user endpoint as updateBirthday, but sends email and email_verified together
     * in one form body.
     */
    @FormUrlEncoded
    @PUT("/api/v1/user-list/{uid}/")
    suspend fun updateEmail(
        @Path("uid") userUid: String,
        @Field("email") email: String,
        @Field("email_verified") emailVerified: Boolean
    ): UserSerializer


    /**
     * No uid is sent, so the server picks the account. Response<Unit> lets the caller read the
     * status code.
     */
    @DELETE("/api/v1/user-list/delete/")
    suspend fun deleteAccount(): Response<Unit>


    @PATCH("/api/v2/insurance-list/{uid}/")
    suspend fun updateInsurance(@Path("uid") userUid: String, @Body insurance: InsuranceRequest): InsuranceSerializer


    /**
     * The body is read as Any, so callers get no typed fields. The platform field is "android"
     * unless a caller passes another value.
     */
    @FormUrlEncoded
    @POST("/api/v2/rent-request-list/")
    suspend fun sentArendaRequest(
        @Field("account_id") accountId: String,
        @Field("platform") platform: String = "android",
        @Field("type") type: String
    ): Any

}
