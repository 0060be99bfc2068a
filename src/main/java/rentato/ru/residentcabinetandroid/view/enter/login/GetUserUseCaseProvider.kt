/*
 * Looks up a GetUserUseCase in the owner's Koin container at call time, for places that take a
 * no-argument function.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetUserUseCase
import org.koin.core.component.KoinComponent

class GetUserUseCaseProvider(
    private val owner: KoinComponent,
) : Function0<GetUserUseCase> {
    override operator fun invoke(): GetUserUseCase = owner.getKoin().get()
}
