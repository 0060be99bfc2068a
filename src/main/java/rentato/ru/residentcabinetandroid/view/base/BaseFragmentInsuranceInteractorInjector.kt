package rentato.ru.residentcabinetandroid.view.base

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import ef.a_2

/**
 * Resolves the InsuranceInteractor from the component's Koin container on every call.
 */
class BaseFragmentInsuranceInteractorInjector(
    private val component: a_2
) : () -> InsuranceInteractor {
    override fun invoke(): InsuranceInteractor {
        return component.getKoin().a.b.a(null, InsuranceInteractor::class, null)
    }
}
