/*
 * Describes the settings operations the app needs. Each returns a Flow around one server result,
 * and the calls mirror SettingsApi one to one.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.api

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.serializers.EmailVerifiedSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UserSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.Path

interface SettingsRepository {


    suspend fun updateBirthday(
        userUid: String,
        birthDate: String
    ): Flow<UserSerializer>

    suspend fun checkEmailStatus(userUid: String): Flow<EmailVerifiedSerializer>

    suspend fun updateEmail(
        @Path("uid") userUid: String,
        @Field("email") email: String,
        @Field("email_verified") emailVerified: Boolean
    ): Flow<UserSerializer>

    /**
     * Keeps the raw Response, so a non-2xx status reaches the collector as a value to check.
     */
    suspend fun deleteAccount(): Flow<Response<Unit>>

    /**
     * accountId is used as the uid path segment of the insurance endpoint. The result is the
     * mapped InsuranceModel, not the raw serializer.
     */
    suspend fun updateInsuranceState(
        accountId: String,
        request: InsuranceRequest
    ): Flow<InsuranceModel>

    /**
     * If the caller leaves out platform, the value "android" is used.
     */
    suspend fun sentArenda(
        @Field("account_id") accountId: String,
        @Field("platform") platform: String = "android",
        @Field("type") type: String
    ): Flow<Any>


}
