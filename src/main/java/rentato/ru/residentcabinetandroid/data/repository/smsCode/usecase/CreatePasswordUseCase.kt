/*
 * Wraps the two password strings in a SetPasswordRequest, passes it to
 * SmsCodeRepository.createPassword and returns that Flow<Any> unchanged, so callers get no typed
 * result.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase

import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.serializers.request.SetPasswordRequest
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class CreatePasswordUseCase(
    private val repository: SmsCodeRepository
) :
    SuspendUseCaseBase<CreatePasswordUseCase.Companion.Parameters, Flow<Any>>() {

    companion object {
        /**
         * Both fields go into SetPasswordRequest by position, equalPassword first, so reordering
         * either declaration swaps the values, and no comparison of the two happens here.
         */
        data class Parameters(
            val equalPassword: String,
            val password: String
        )
    }

    suspend operator fun invoke(parameters: Parameters): Flow<Any> =
        repository.createPassword(
            SetPasswordRequest(
                parameters.equalPassword,
                parameters.password
            )
        )
}
