/*
 * Looks up a CheckUpdatesUseCase in the owner's Koin container at call time, so a no-argument
 * function can supply it.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.user.usecase.CheckUpdatesUseCase
import org.koin.core.component.KoinComponent

class CheckUpdatesUseCaseProvider(
    private val owner: KoinComponent,
) : Function0<CheckUpdatesUseCase> {
    override operator fun invoke(): CheckUpdatesUseCase = owner.getKoin().get()
}
