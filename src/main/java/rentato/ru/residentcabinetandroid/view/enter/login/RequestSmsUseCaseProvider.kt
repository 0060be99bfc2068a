/*
 * Looks up a RequestSmsUseCase in the owner's Koin container at call time, for places that take a
 * no-argument function.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.RequestSmsUseCase
import org.koin.core.component.KoinComponent

class RequestSmsUseCaseProvider(
    private val owner: KoinComponent,
) : Function0<RequestSmsUseCase> {
    override operator fun invoke(): RequestSmsUseCase = owner.getKoin().get()
}
