/*
 * Loads receipts one page at a time. loadNextPage sets loading, asks GetAllReceiptsUseCase for the
 * current page inside sendRequest, and passes each emitted page to a ReceiptPageCollector. That
 * collector publishes the results through the live data fields below and advances page. Errors
 * from the flow, or from starting the request, set loaded and go to reportError.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.GetAllReceiptsUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.koin.core.component.get

class ReceiptAllVM : BaseViewModel() {
    /**
     * Dependencies are resolved through Koin on first use. ReceiptPageCollector reads the three
     * interactors directly from this view model.
     */
    val getAllReceiptsUseCase by lazy { get<GetAllReceiptsUseCase>()  }
    val paymentInteractor: PaymentInteractor by lazy { get() }
    val insuranceInteractor: InsuranceInteractor by lazy { get() }
    val userInteractor: UserInteractor by lazy { get() }

    val loaded = SingleEventLiveData<Boolean>()
    val receiptsResult = SingleEventLiveData<Pair<Boolean, ArrayList<ReceiptModel>?>>()
    val loading = SingleEventLiveData<Boolean>()

    /**
     * Next page to request, starting at 1. Only ReceiptPageCollector increments it, once per
     * emitted page.
     */
    var page = 1

    override fun onCleared() {
        super.onCleared()
    }

    fun loadNextPage() {
        try {
            loading.value = true

            sendRequest {
                getAllReceiptsUseCase(
                    GetAllReceiptsUseCase.Companion.Parametrs(
                        page
                    )
                ).catch {
                    // The flow error handler moves to the main dispatcher before setting loaded,
                    // just as the collector does when it writes live data.
                    withContext(Dispatchers.Main) {
                        loaded.value = true
                        reportError("get all receipts", it)
                    }
                }.collect(ReceiptPageCollector(this@ReceiptAllVM))
            }
        } catch (e: Throwable) {
            loaded.value = true
            reportError("get all receipts", e)
        }
    }
}
