/*
 * Sends the entered code with the stored phone through the view model's sendSmsCodeUseCase.
 * Upstream failures go to sendCodeCatch, and each emission goes to SmsCodeEmitter with kind 4.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.SendSmsCodeUseCase
import kotlinx.coroutines.flow.catch

class SendCodeAction(
    private val viewModel: SmsCodeVM,
    private val code: String
) {
    suspend operator fun invoke() {
        // catch only covers exceptions from the use case flow, not ones thrown inside the
        // SmsCodeEmitter collector.
        viewModel.sendSmsCodeUseCase
            .invoke(
                SendSmsCodeUseCase.Companion.Parametrs(
                    // the stored phone is prefixed with the country code
                    "7" + PreferenceRepository.phone,
                    code
                )
            )
            .catch { viewModel.sendCodeCatch(it) }
            .collect(SmsCodeEmitter(viewModel, 4))
    }
}
