/*
 * Sends the arenda request for the stored account and exposes the outcome through two single-event
 * live data fields. Success is set by ArendaRequestCollector, which also hides loading; failures
 * are reported and sorted on the main thread.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.SentArendaUseCase
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class SettingsVM : BaseViewModel() {
    private val sentArendaUseCase by inject<SentArendaUseCase>()

    /**
     * True once the collector receives a value; false for failures other than timeout or bad
     * request.
     */
    val arendaSentState = SingleEventLiveData<Boolean>()
    val arendaErrorState = SingleEventLiveData<Throwable>()

    fun sendArendaRequest() {
        sendRequest {
            try {
                // Loading goes on before the use case runs; the collector or the catch block turns
                // it off.
                showLoadingSuspend(true)

                // The request carries the account id from preferences and the source label
                // "settings".
                sentArendaUseCase.invoke(
                    SentArendaUseCase.Companion.Parametrs(
                        PreferenceRepository.accountId,
                        "settings"
                    )
                )
                    .collect(ArendaRequestCollector(this@SettingsVM))

            } catch (e: Throwable) {
                // Both live data fields are set on the main thread here, as in the collector.
                withContext(Dispatchers.Main) {
                    reportError("send arenda request settings", e)
                    // Timeout and bad request go to the error state, anything else marks the request as not sent
                    when (e.toHttpErrorEnum()) {
                        HttpErrorEnum.ArendaTimeout, HttpErrorEnum.BadRequest -> arendaErrorState.value = e
                        else -> arendaSentState.value = false
                    }
                    setLoading(false)
                }
            }
        }
    }
}
