/*
 * Looks up a FrontVarsListUseCase in the owner's Koin container at call time, so a no-argument
 * function can supply it.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.onboarding.usecase.FrontVarsListUseCase
import org.koin.core.component.KoinComponent

class FrontVarsListUseCaseProvider(
    private val owner: KoinComponent,
) : Function0<FrontVarsListUseCase> {
    override operator fun invoke(): FrontVarsListUseCase = owner.getKoin().get()
}
