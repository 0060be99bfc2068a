/*
 * Implements SmsCodeRepository by forwarding each call to SmsCodeApi inside a cold flow that emits
 * the single response. flowOn moves the request onto Dispatchers.IO, so the collecting thread does
 * not block; nothing runs until the flow is collected, and a failed request throws to the
 * collector.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.api

import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UserStatusSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.SetPasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SmsCodeRepositoryImpl(private val api : SmsCodeApi) : SmsCodeRepository {
    override suspend fun createPassword(password: SetPasswordRequest): Flow<Any> = flow{
        emit(api.createPassword(password))
    }.flowOn(Dispatchers.IO)

    /**
     * Unwraps the response, emitting only its results list.
     */
    override suspend fun getUserStatus(): Flow<List<UserStatusSerializer>> = flow{
        emit(api.getUserStatus().results)
    }.flowOn(Dispatchers.IO)

    override suspend fun requestSmsByForm(phone: String, captchaToken: String): Flow<TtlSerializer> = flow{
        emit(api.requestSmsByForm(phone,captchaToken))
    }.flowOn(Dispatchers.IO)

    /**
     * 31536000 is 365 × 24 × 3600, a non-leap year in seconds, sent as the ttl form field.
     */
    override suspend fun sendSmsPassword(username : String,password : String): Flow<TokenSerializer> = flow{
        // token lifetime in seconds (one year)
        emit(api.sendSmsPassword(username, password, 31536000L))
    }.flowOn(Dispatchers.IO)

    override suspend fun updateAgreementStatus(agreementUid: String?): Flow<Any> = flow {
        emit(api.updateAgreementStatus(agreementUid))
    }.flowOn(Dispatchers.IO)

}
