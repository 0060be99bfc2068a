/*
 * Resolves an InsuranceInteractor from the owner's Koin container on each invoke; Koin's get
 * throws if no matching definition is registered.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import org.koin.core.component.KoinComponent

class InsuranceInteractorLookup(
    private val owner: KoinComponent
) : () -> InsuranceInteractor {
    override fun invoke(): InsuranceInteractor {
        return owner.getKoin().get()
    }
}
