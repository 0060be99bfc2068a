/*
 * Runs account deletion for the settings screen: it shows loading, collects the use case's flow
 * through DeleteAccountCollector and, if anything throws, reports the error, publishes it through
 * deleteError and hides loading.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.DeleteAccountUserCase
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteProfileVM : BaseViewModel(), KoinComponent {

    private val deleteAccountUseCase: DeleteAccountUserCase by inject()

    /**
     * One-shot events the screen observes; deleteSuccess is set only by DeleteAccountCollector.
     */
    val deleteSuccess = SingleEventLiveData<Boolean>()
    val deleteError = SingleEventLiveData<Throwable>()

    fun deleteAccount() {
        sendRequest {
            // Catches failures from building the flow, collecting it and the collector itself.
            try {
                showLoadingSuspend(true)
                val flow = deleteAccountUseCase()
                flow.collect(DeleteAccountCollector(this@DeleteProfileVM))
            } catch (e: Throwable) {
                // Reporting and the error event run on the main dispatcher, before loading is
                // hidden.
                withContext(Dispatchers.Main) {
                    reportError("deleteAccount", e)
                    deleteError.value = e
                }
                // On success the collector clears the loading state itself
                showLoadingSuspend(false)
            }
        }
    }
}
