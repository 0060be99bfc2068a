/*
 * Forwards a phone number and captcha token to SmsCodeRepository.requestSmsByForm and returns its
 * Flow of TtlSerializer values without mapping or filtering them.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase

import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class RequestSmsUseCase (
    private val repository: SmsCodeRepository
) :
    SuspendUseCaseBase<RequestSmsUseCase.Companion.Parameters, Flow<TtlSerializer>>() {

    companion object {
        data class Parameters(
            val phone: String,
            val captchaToken: String
        )
    }

    /**
     * Arguments are passed by position in phone, captchaToken order; both are non-null strings,
     * and empty values reach the repository unchecked.
     */
    suspend operator fun invoke(parameters: Parameters): Flow<TtlSerializer> =
        repository.requestSmsByForm(
            parameters.phone,
            parameters.captchaToken
        )
}
