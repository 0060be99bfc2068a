/*
 * Sends a username and password to SmsCodeRepository.sendSmsPassword and returns the resulting
 * Flow of TokenSerializer unchanged, with no validation or mapping in between.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase

import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class SendSmsCodeUseCase(
    private val repository: SmsCodeRepository
) :
    SuspendUseCaseBase<SendSmsCodeUseCase.Companion.Parametrs, Flow<TokenSerializer>>() {

    companion object {
        /**
         * Parametrs is named both in the base class type argument and in invoke's signature, so a
         * rename must change both places.
         */
        data class Parametrs(
            val username: String,
            val password: String
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<TokenSerializer> =
        repository.sendSmsPassword(
            parameters.username,
            parameters.password
        )
}
