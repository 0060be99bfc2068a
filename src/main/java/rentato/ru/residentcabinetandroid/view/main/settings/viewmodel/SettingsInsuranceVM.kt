/*
 * Drives the insurance switch on a settings screen: it loads the account details once when none
 * are cached, and it sends a change to the insurance's active state. After a successful change it
 * adjusts the receipt total and stores the returned insurance. Both flows run inside sendRequest
 * and report loading, progress and errors through BaseViewModel helpers. firstLoadRunning is set
 * inside the load request and cleared on every outcome, so a later call can try again.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.UpdateInsuranceStateUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.koin.core.component.inject

class SettingsInsuranceVM : BaseViewModel() {

    private val updateInsuranceStateUseCase: UpdateInsuranceStateUseCase by inject()
    private val getDetailAccountUseCase: GetDetailAccountUseCase by inject()
    private val insuranceInteractor: InsuranceInteractor by inject()
    private val userInteractor: UserInteractor by inject()

    // Guards against starting a second account load while one is in progress
    private var firstLoadRunning = false
    /**
     * Set to true once per successful insurance update, after the receipt and stored insurance
     * have changed.
     */
    val updateSuccess = SingleEventLiveData<Boolean>()
    val pendingState2 = SingleEventLiveData<String>()
    val confirmInsurance = SingleEventLiveData<Boolean>()

    /**
     * Loads the account for PreferenceRepository.accountId only when userInteractor has no cached
     * account and no load is already running.
     */
    fun loadInsuranceIfNeeded() {
        val accountSnapshot = userInteractor.getDetailAccount()
        if (accountSnapshot != null || firstLoadRunning) {
            return
        }

        try {
            setLoading(true)
            sendRequest {
                firstLoadRunning = true
                getDetailAccountUseCase(GetDetailAccountUseCase.Companion.Parametrs(PreferenceRepository.accountId))
                    .catch {
                        withContext(Dispatchers.Main) {
                            setLoading(false)
                            showProgress(true)
                            firstLoadRunning = false
                        }
                    }
                    .collect { account ->
                        withContext(Dispatchers.Main) {
                            // A null account is treated like a failure: progress is shown as well
                            // as loading being stopped.
                            if (account != null) {
                                setLoading(false)
                            } else {
                                setLoading(false)
                                showProgress(true)
                            }
                            // Cleared on both branches so that the next call is not blocked.
                            firstLoadRunning = false
                        }
                    }
            }
        } catch (throwable: Throwable) {
            setLoading(false)
            reportError("settings insurance first load", throwable)
            showProgress(true)
            firstLoadRunning = false
        }
    }

    /**
     * Sends the new active state under the cached insurance's _uid. Because of the !!, a missing
     * cached insurance throws inside the try and is reported by the outer catch.
     */
    fun updateInsuranceState(isActive: Boolean) {
        sendRequest {
            showLoadingSuspend(true)
            try {
                updateInsuranceStateUseCase(
                    UpdateInsuranceStateUseCase.Companion.Parametrs(
                        insuranceInteractor.getInsurance()!!._uid,
                        InsuranceRequest(isActive)
                    )
                ).catch {
                    showLoadingSuspend(false)
                    reportSuspendError(it, "update insurance from settings")
                }.collect { insurance ->
                    if (insurance == null) {
                        showLoadingSuspend(false)
                        showProgress(true)
                    } else {
                        showLoadingSuspend(false)
                        // The receipt, the stored insurance and updateSuccess are changed only
                        // after switching to the main thread.
                        withContext(Dispatchers.Main) {
                            updateInsuranceStateOnMain(isActive, this@SettingsInsuranceVM, insurance)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                showLoadingSuspend(false)
                reportSuspendError(throwable, "update insurance from settings")
            }
        }
    }

    // Keep the receipt total in sync with the new insurance state
    fun updateInsuranceStateOnMain(isActive: Boolean, viewModel: SettingsInsuranceVM, insurance: InsuranceModel) = with(viewModel) {
        // The receipt moves by the full price. For example, a price of 300 adds 300 when
        // activating and subtracts 300 when deactivating. price must be non-null.
        if (isActive) {
            insuranceInteractor.addToReceiptField(insurance.price!!)
        } else {
            insuranceInteractor.subtractReceiptField(insurance.price!!)
        }
        // The stored insurance is replaced after the receipt is adjusted, so later updates read
        // the returned model.
        insuranceInteractor.updateInsurance(insurance)
        updateSuccess.setValue(true)
    }
}
