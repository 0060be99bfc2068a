package rentato.ru.residentcabinetandroid.view.main.paymentpage.epd

import androidx.lifecycle.viewModelScope
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.RefusalEpdUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.koin.core.component.get

class EpdAgreementVM() : BaseViewModel(){

    val userInteractorLazy = lazy { get<UserInteractor>() }
    private val refusalEpdUseCaseLazy = lazy { get<RefusalEpdUseCase>() }
    /**
     * Read once at construction, so a later account change is not reflected here; with no current
     * account, printing counts as disabled.
     */
    val epdPrintEnabled: Boolean = userInteractorLazy.value.getCurrentAccount()?.isEpdPrintEnable ?: false
    val hasContactPhone: Boolean = userInteractorLazy.value.getCurrentAccount()?.building?.contactCenterPhone != null
    val epdStateEvent = SingleEventLiveData<Boolean>()

    fun cancelEpd(){
        viewModelScope.launch {
            // Only on success is the stored EPD state set to false; on failure the server still
            // prints the bill, so the state stays as the screen read it, and the event value tells
            // the screen which one happened.
            refusalEpdUseCaseLazy.value()
                .catch {
                    withContext(Dispatchers.Main) {
                        // The event is posted before the state write here but after it on success,
                        // so observers of the stored state may see it in either order.
                        epdStateEvent.value = false
                        userInteractorLazy.value.setEpdState(epdPrintEnabled)
                    }
                }
                .collect(EpdCancelCollector(this@EpdAgreementVM))
        }
    }
}
