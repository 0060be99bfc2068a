package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.SendSmsCodeUseCase
import org.koin.core.component.KoinComponent

/**
 * Resolves SendSmsCodeUseCase from the owner's Koin container on each call, not once.
 */
class SendSmsCodeUseCaseProvider(
    private val owner: KoinComponent,
) : Function0<SendSmsCodeUseCase> {
    override operator fun invoke(): SendSmsCodeUseCase = owner.getKoin().get()
}
