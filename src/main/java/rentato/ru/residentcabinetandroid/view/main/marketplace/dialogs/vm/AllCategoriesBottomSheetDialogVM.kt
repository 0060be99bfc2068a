/*
 * Sends a referral event for a chosen catalog category on behalf of the current account, inside
 * BaseViewModel's sendRequest. Each result the use case emits goes to
 * CatalogReferralEventFailureSaver on the IO dispatcher, which stores unsuccessful events in
 * preferences. Any exception, including the one from a missing account id, is caught and reported
 * on the main dispatcher. applyParameters is declared here but is not written anywhere in this
 * file.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendCatalogReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class AllCategoriesBottomSheetDialogVM : BaseViewModel() {

    private val sendReferralUseCase: SendCatalogReferralEventUseCase by inject()
    private val marketplaceInteractor: MarketplaceInteractor by inject()
    private val userInteractor: UserInteractor by inject()

    val applyParameters = SingleEventLiveData<ApplyParameters>()

    fun sendCatalogReferralEvent(categoryId: String) {
        sendRequest {
            try {
                // With no current account, the non-null assertion throws and the catch block below
                // reports the error, so no event is sent.
                val accountId = userInteractor.getCurrentAccountId()!!
                val isVirtualAccount = userInteractor.isVirtualAccount()
                val currentParameters = SendCatalogReferralEventUseCase.Companion.Parameters(
                    categoryId,
                    accountId,
                    isVirtualAccount
                )
                // Every emitted serializer is saved separately, so a flow that emits two failures
                // stores two entries.
                sendReferralUseCase(currentParameters).collect { serializer ->
                    withContext(Dispatchers.IO) {
                        CatalogReferralEventFailureSaver(
                            serializer,
                            categoryId,
                            accountId,
                            isVirtualAccount
                        ).save()
                    }
                }
            } catch (e: Throwable) {
                // The label names this call site in the error report.
                withContext(Dispatchers.Main) { reportError("all categories sendCatalogReferralEvent", e) }
            }
        }
    }

}
