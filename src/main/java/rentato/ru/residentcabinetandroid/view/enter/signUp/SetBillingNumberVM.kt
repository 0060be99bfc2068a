/*
 * Runs the virtual-account migration request and turns its outcome into observable events:
 * loading, found or not found, verification needed with the entered number, migration failure and
 * the wrong-code signal. migrateVirtualAccount wraps the use case in sendRequest, collects its
 * flow and switches to the main dispatcher before every LiveData write. hasBillingAccount is plain
 * mutable state set in each success or error branch except Unauthorized, where it keeps its
 * previous value.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.MigrateVirtualAccountUseCase
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel.Companion.sendRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class SetBillingNumberVM: BaseViewModel() {

    private val migrateUseCase: MigrateVirtualAccountUseCase by inject()
    private val crashlytics: Crashlytics by inject()

    val billingAccountFound = SingleEventLiveData<Boolean>()
    val migrationSucceeded = SingleEventLiveData<Boolean>()
    val billingAccountNumberValue = SingleEventLiveData<String>()
    val migrationFailed = SingleEventLiveData<Boolean>()
    val errorMessage = SingleEventLiveData<String?>()
    val isLoading = SingleEventLiveData<Boolean>()

    /**
     * Set true on success only when a target account was passed, and after
     * ACCOUNT_NEED_VERIFICATION; every other handled outcome sets it false.
     */
    var hasBillingAccount = false

    fun migrateVirtualAccount(
        billingAccountNumber: String?,
        virtualAccountId: String?,
        targetAccountId: String? = null
    ) = sendRequest {
        try {
            // LiveData.value may only be set on the main thread, so this write and the later ones
            // each switch there first.
            withContext(Dispatchers.Main) { isLoading.value = true }

            // A null billing number or virtual id throws here, inside the try, so it goes through
            // the catch mapping below.
            migrateUseCase(
                MigrateVirtualAccountUseCase.Companion.Parametrs(
                    billingAccountNumber!!,
                    virtualAccountId!!,
                    targetAccountId
                )
            ).collect {
                // Runs for each emitted value; targetAccountId = "42" gives hasBillingAccount =
                // true, null gives false, and billingAccountFound is true either way.
                withContext(Dispatchers.Main) {
                    isLoading.value = false
                    hasBillingAccount = targetAccountId != null
                    billingAccountFound.value = true
                }
            }
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                // The mapped error code picks which event fires; codes not listed fall to
                // reportError.
                when (throwable.toHttpErrorEnum()) {
                    HttpErrorEnum.BillingAccountNotFound, HttpErrorEnum.ACCOUNT_NOT_FOUND -> {
                        hasBillingAccount = false
                        billingAccountFound.value = false
                        errorMessage.value = "Лицевой счёт не найден"
                        crashlytics.logCustomException(Throwable("Лицевой счёт не найден billingAccountNumber = $billingAccountNumber, virtualID = $virtualAccountId", throwable))
                    }
                    HttpErrorEnum.ACCOUNT_NEED_VERIFICATION -> {
                        hasBillingAccount = true
                        billingAccountNumberValue.value = billingAccountNumber
                    }
                    // Only flags the base pendingState; hasBillingAccount keeps whatever value it
                    // had.
                    HttpErrorEnum.Unauthorized -> pendingState.value = true
                    HttpErrorEnum.ACCOUNT_NOT_MIGRATE -> {
                        hasBillingAccount = false
                        migrationFailed.value = true
                        errorMessage.value = "Перенести лицевой счет не удалось"
                        crashlytics.logCustomException(Throwable("Перенести лицевой счет не удалось billingAccountNumber = $billingAccountNumber, virtualID = $virtualAccountId", throwable))
                    }
                    // A wrong holder code (the 5th case of ui2.HttpErrorMapBilling): the screen shows its wrong-code dialog.
                    HttpErrorEnum.HOLDER_CODE_WRONG -> {
                        hasBillingAccount = false
                        migrationSucceeded.value = true
                    }
                    else -> {
                        hasBillingAccount = false
                        reportError("migrateVirtualAccount", throwable)
                    }
                }
                // Reached after every branch, so loading is cleared whatever error arrived.
                isLoading.value = false
            }
        }
    }
}
