/*
 * Declares the Retrofit endpoints for accounts, the user profile, trusted persons, premises and
 * app updates. Retrofit builds the implementation, and each suspend method makes one HTTP request
 * when called. Path parameters fill the braces in the URL, form-encoded methods send their fields
 * as a urlencoded body, and nothing is kept between calls.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.api

import rentato.ru.residentcabinetandroid.data.serializers.AccountSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ConfidantsSerializer
import rentato.ru.residentcabinetandroid.data.serializers.NewUserSerializer
import rentato.ru.residentcabinetandroid.data.serializers.OwnerCodeSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateUserName
import rentato.ru.residentcabinetandroid.data.serializers.UserPremiseName
import rentato.ru.residentcabinetandroid.data.serializers.request.RemoveConfidantRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @FormUrlEncoded
    @POST("/api/v20/aggregate/accounts/unlink_virtual_account/")
    suspend fun deleteVirtualAccount(
        @Field("virtual_account_id") accountId: String
    ): Any

    /**
     * The id goes into the path while is_viewed travels in the form body, written by Retrofit as
     * true or false.
     */
    @FormUrlEncoded
    @POST("/api/v20/aggregate/accounts/{virtual_account_id}/virtual_account_mark_viewed/")
    suspend fun markVirtualAccountAreViewed(
        @Path("virtual_account_id") virtualAccountId: String,
        @Field("is_viewed") isAccountViewed: Boolean
    ): Any

    @FormUrlEncoded
    @POST("/api/v20/aggregate/accounts/{demo_account_id}/demo_account_mark_viewed/")
    suspend fun markDemoAccountAreViewed(
        @Path("demo_account_id") demoAccountId: String,
        @Field("is_viewed") isAccountViewed: Boolean
    ): Any

    /**
     * Sends no body at all, unlike the virtual and demo variants, which POST an is_viewed field.
     */
    @PATCH("/api/v20/aggregate/accounts/{account_uid}/reserved-account-mark-viewed/")
    suspend fun markReservedAccountViewed(
        @Path("account_uid") accountId: String
    ): Any

    @FormUrlEncoded
    @POST("/api/v20/aggregate/accounts/link_virtual_account/")
    suspend fun createVirtualAccount(
        @Field("building_id") building: String,
        @Field("premise_number") premiseNumber: String
    ): NewUserSerializer


    /**
     * holder_code may be null; Retrofit drops a null field, so the form then carries only the two
     * ids.
     */
    @FormUrlEncoded
    @POST("/api/v20/aggregate/accounts/migrate_to_account/")
    suspend fun migrateToFullAccount(
        @Field("virtual_account_id") virtualAccountId: String,
        @Field("billing_account_number") billingAccountNumber: String,
        @Field("holder_code") secretCode: String?
    ): NewUserSerializer

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root that the other endpoints use.
     */
    @POST("holder-code")
    suspend fun ownerSecretCode(
        @Query("account_id") accountId: String
    ): OwnerCodeSerializer

    @GET("/api/v2/app-update-list/")
    suspend fun checkUpdates(
        @Query("platform") platform: String
    ): BaseListResponseSerializer<UpdateSerializer>

    /**
     * When forceUpdate is left null, Retrofit omits force_update and requests the bare account
     * URL.
     */
    @GET("/api/v20/aggregate/accounts/{uid}/")
    suspend fun getDetailUser(
        @Path("uid") userUid: String,
        @Query("force_update") forceUpdate: Boolean? = null
    ): AccountSerializer

    @GET("/api/v20/aggregate/dashboard/")
    suspend fun getNewUser(): NewUserSerializer

    /**
     * Shares its URL and method with updateUserName; each sends only its own form field.
     */
    @PUT("/api/v1/user-list/{uid}/")
    @FormUrlEncoded
    suspend fun updateDataPrefilled(
        @Path("uid") userUid: String,
        @Field("is_data_prefilled") isDataPrefilled: Boolean
    ): Any

    @PUT("/api/v1/user-list/{uid}/")
    @FormUrlEncoded
    suspend fun updateUserName(
        @Path("uid") userUid: String,
        @Field("full_name") name: String
    ): UpdateUserName

    /**
     * When callers omit page_size, it defaults to 50 and requests a 50-item page.
     */
    @GET(TRUSTED_PERSON_LIST)
    suspend fun getConfidants(
        @Query("account_id") account_id: String,
        @Query("page_size") page_size: Int = 50
    ): BaseListResponseSerializer<ConfidantsSerializer>

    @HTTP(method = "DELETE", path = TRUSTED_PERSON_LIST + "{user_id}/", hasBody = true)
    suspend fun deleteConfidant(
        @Header("X-Account-Uid") selectedAccount: String,
        @Path("user_id") user_id: String,
        @Body confidantParametrs: RemoveConfidantRequest
    ): Response<Unit>

    /**
     * Retrofit sends one account_ids pair per element, so ids a and b become
     * account_ids=a&account_ids=b.
     */
    @FormUrlEncoded
    @POST("/api/v20/aggregate/accounts/unlink_account/")
    suspend fun removeAccountApartment(
        @Field("account_ids") accountId: ArrayList<String>
    ): Any

    @PATCH("/api/v2/mobile/premise-list/{premise_id}/")
    suspend fun renameAddress(
        @Path("premise_id") premiseId: String,
        @Body name: UserPremiseName
    ): Any

    companion object {
        /**
         * This must stay a compile-time constant for use in annotations. Appending {user_id}/
         * gives /api/v2/trusted-person-list/{user_id}/.
         */
        const val TRUSTED_PERSON_LIST = "/api/v2/trusted-person-list/"
    }
}
