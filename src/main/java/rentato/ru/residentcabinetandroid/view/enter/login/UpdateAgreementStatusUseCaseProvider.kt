/*
 * Looks up an UpdateAgreementStatusUseCase in the owner's Koin container at call time, so a
 * no-argument function can supply it.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UpdateAgreementStatusUseCase
import org.koin.core.component.KoinComponent

class UpdateAgreementStatusUseCaseProvider(
    private val owner: KoinComponent,
) : Function0<UpdateAgreementStatusUseCase> {
    override operator fun invoke(): UpdateAgreementStatusUseCase = owner.getKoin().get()
}
