/*
 * Retrofit interface for the SMS login endpoints: requesting a code, exchanging it for a token,
 * setting a password, reading user status and accepting an agreement. Each suspend method returns
 * the parsed response body.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.api

import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UserStatusSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.SetPasswordRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SmsCodeApi {
    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path, while the
     * other paths here resolve from the host root.
     */
    @POST("api/v1/user-list/set-password/")
    suspend fun createPassword(@Body password: SetPasswordRequest): Any

    @GET("/api/v1/user-list/")
    suspend fun getUserStatus() : BaseListResponseSerializer<UserStatusSerializer>

    @FormUrlEncoded
    @POST("/request-sms-password/")
    suspend fun requestSmsByForm(@Field("phone") phone: String,@Field("token") captchaToken : String) : TtlSerializer

    @FormUrlEncoded
    @POST("/api-token-auth/")
    suspend fun sendSmsPassword(@Field("username") username : String,@Field("password") password : String,@Field("ttl") ttl : Long) : TokenSerializer

    /**
     * Retrofit omits a null field value, so a null agreementUid sends no agreement_id at all.
     */
    @FormUrlEncoded
    @POST("/api/v1/user-list/accept-user-agreement/")
    suspend fun updateAgreementStatus(@Field("agreement_id") agreementUid: String?): Any

}
