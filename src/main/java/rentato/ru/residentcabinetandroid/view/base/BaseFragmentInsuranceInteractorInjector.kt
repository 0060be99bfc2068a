package rentato.ru.residentcabinetandroid.view.base

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import org.koin.core.component.KoinComponent

/**
 * Resolves an InsuranceInteractor from the given component's Koin container, repeating the lookup
 * on every invoke call.
 */
class BaseFragmentInsuranceInteractorInjector(
    private val component: KoinComponent
) : () -> InsuranceInteractor {
    override fun invoke(): InsuranceInteractor {
        return component.getKoin().get()
    }
}
