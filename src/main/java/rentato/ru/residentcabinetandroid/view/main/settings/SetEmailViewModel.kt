/*
 * Saves a new email for the current user. Inside sendRequest it calls the update-email use case
 * with the user's UID, the email and false. For each value the returned flow emits, it stores the
 * email locally and posts true to loading. Any failure is reported and loading reset on the main
 * thread.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.UpdateEmailStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class SetEmailViewModel : BaseViewModel() {

    private val updateEmailStatusUseCase by inject<UpdateEmailStatusUseCase>()
    private val userInteractor by inject<UserInteractor>()
    val loading = SingleEventLiveData<Boolean>()

    fun makeSaveEmailRequest(email: String) = sendRequest {
        try {
            showLoadingSuspend(true)

            // When no UID is stored, `getUID()!!` throws, and the catch below handles that like
            // any request failure.
            updateEmailStatusUseCase(
                UpdateEmailStatusUseCase.Companion.Parametrs(
                    userInteractor.getUID()!!,
                    email,
                    false
                )
            )
                .collect {
                    UserRepository.updateEmailLocale(email)
                    withContext(Dispatchers.Main) {
                        loading.postValue(true)
                    }
                }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main){
                // Error reporting and resetting the loading state run together on the main thread.
                reportError(tag = "makeSaveEmailRequest", throwable = e)
                setLoading(false)
            }
        }
    }
}
