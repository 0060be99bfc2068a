/*
 * Backs the personal-data settings screen with two requests, each run through the base class's
 * sendRequest, calling an injected use case with the current user's ID and collecting its flow.
 * Each emission is handed to applyEmailStatus or saveBirthday on the main thread, since LiveData
 * values are set there. Failures are reported and posted on one-shot error events instead.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.CheckEmailStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.UpdateBirthdayUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import birthday.BirthdayUpdateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class PersonalDataVM : BaseViewModel() {

    private val updateBirthdayUseCase: UpdateBirthdayUseCase by inject()
    private val checkEmailStatusUseCase: CheckEmailStatusUseCase by inject()
    private val userInteractor: UserInteractor by inject()

    val emailError: SingleEventLiveData<Throwable> = SingleEventLiveData()
    val emailVerified: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val birthdayUpdated: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val birthdayUpdateError: SingleEventLiveData<BirthdayUpdateResult> = SingleEventLiveData()

    fun checkEmailStatus() {
        sendRequest {
            try {
                // The user ID is asserted non-null, so a missing ID throws inside the try and
                // takes the error path.
                checkEmailStatusUseCase(
                    CheckEmailStatusUseCase.Companion.Parametrs(userInteractor.getUID()!!)
                ).collect { data ->
                    withContext(Dispatchers.Main) {
                        applyEmailStatus(data)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    // A failed check also posts false on emailVerified, so its observers see an
                    // unverified state.
                    emailVerified.value = false
                    emailError.value = e
                    reportError("check email personal data", e)
                }
            }
        }
    }

    fun updateBirthday(year: Int, month: Int, day: Int) {
        sendRequest {
            try {
                // The date is sent as day-month-year without zero padding, e.g. year 1990, month
                // 3, day 5 becomes "5-3-1990".
                updateBirthdayUseCase(
                    UpdateBirthdayUseCase.Companion.Parametrs(
                        userInteractor.getUID()!!,
                        "$day-$month-$year"
                    )
                ).collect {
                    withContext(Dispatchers.Main) {
                        saveBirthday(day, month, year)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("update birthday personal data", e)
                    // The result's arguments follow the order day, year, month, unlike this
                    // method's year, month, day parameters.
                    birthdayUpdateError.value = BirthdayUpdateResult(e, day, year, month)
                }
            }
        }
    }
}
