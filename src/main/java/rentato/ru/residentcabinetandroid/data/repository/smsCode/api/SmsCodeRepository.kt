/*
 * Contract for the SMS login data source, turning each API call into a Flow that emits one result.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.api

import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UserStatusSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.SetPasswordRequest
import kotlinx.coroutines.flow.Flow

interface SmsCodeRepository {
    suspend fun createPassword(password: SetPasswordRequest) : Flow<Any>
    /**
     * Emits the results list unwrapped from the API's list response.
     */
    suspend fun getUserStatus() : Flow<List<UserStatusSerializer>>
    suspend fun requestSmsByForm(phone: String, captchaToken: String): Flow<TtlSerializer>
    /**
     * Takes no ttl; the implementation fixes the token lifetime itself.
     */
    suspend fun sendSmsPassword(username : String,password : String): Flow<TokenSerializer>
    suspend fun updateAgreementStatus(agreementUid: String?): Flow<Any>


}
