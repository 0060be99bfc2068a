/*
 * Finds the marketplace service for a meter and reports the outcome through one-shot live events.
 * openMarketPage runs inside sendRequest, turns loading on and collects the use case flow into
 * CurrentServiceCollector, which receives this view model. On any failure it reports the error on
 * the main thread and emits notFoundEvent for an HTTP not-found or errorEvent otherwise, then
 * turns loading off.
 */
package rentato.ru.residentcabinetandroid.view.main.meters

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceUseCase
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeterDetailVM : BaseViewModel() {

    /**
     * Resolved from Koin on first use, not when the view model is built.
     */
    private val currentServiceUseCase: GetCurrentServiceUseCase by lazy { getKoin().get() }

    val openMarketPageEvent = SingleEventLiveData<ServiceListModel>()
    val notFoundEvent = SingleEventLiveData<Boolean>()
    val errorEvent = SingleEventLiveData<Throwable>()

    fun openMarketPage(meterId: String?) = sendRequest {
        try {
            showLoadingSuspend(true)
            // A null meter id is sent as an empty string.
            currentServiceUseCase(GetCurrentServiceUseCase.Companion.Parametrs(meterId.orEmpty())).collect(CurrentServiceCollector(this@MeterDetailVM))
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                reportError("open market page meter detail", e)
                when(e.toHttpErrorEnum()) {
                    HttpErrorEnum.NotFound -> {
                        notFoundEvent.value = true
                    }
                    else -> {
                        errorEvent.value = e
                    }
                }
                setLoading(false)
            }
        }
    }
}
