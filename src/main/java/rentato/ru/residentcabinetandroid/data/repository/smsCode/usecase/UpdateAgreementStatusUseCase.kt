/*
 * Passes one agreement identifier to SmsCodeRepository.updateAgreementStatus and returns its
 * untyped Flow<Any>, so callers get no typed result.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase

import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class UpdateAgreementStatusUseCase(
    private val repository: SmsCodeRepository
) :
    SuspendUseCaseBase<UpdateAgreementStatusUseCase.Companion.Parametrs, Flow<Any>>() {

    companion object {
        /**
         * agreementUid is nullable and goes to the repository as null when absent; no default or
         * check is applied here.
         */
        data class Parametrs(
            val agreementUid: String?
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<Any> =
        repository.updateAgreementStatus(
            parameters.agreementUid
        )
}
