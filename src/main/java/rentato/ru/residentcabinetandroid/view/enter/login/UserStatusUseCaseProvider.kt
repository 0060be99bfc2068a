/*
 * Looks up a UserStatusUseCase in the owner's Koin container at call time, for places that take a
 * no-argument function.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UserStatusUseCase
import org.koin.core.component.KoinComponent

class UserStatusUseCaseProvider(
    private val owner: KoinComponent,
) : Function0<UserStatusUseCase> {
    override operator fun invoke(): UserStatusUseCase = owner.getKoin().get()
}
