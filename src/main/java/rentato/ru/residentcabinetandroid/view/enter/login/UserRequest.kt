/*
 * Fetches the current user by collecting the use case's flow into a LoginStepCollector, which is
 * given onSuccess.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmsCodeVM.requestUser(
    onSuccess: (NewUserModel) -> Unit,
    onError: (Throwable) -> Unit,
) {
    try {
        getUserUseCase.value
            .invoke()
            // 1 selects the user branch of the shared collector
            .collect(LoginStepCollector(this, onSuccess, 1))
    } catch (e: Throwable) {
        // On failure, the error is reported first and then passed to onError, both on the main
        // thread. The exception is not rethrown.
        withContext(Dispatchers.Main) {
            reportError(
                tag = "get user sms code",
                throwable = e
            )
            onError(e)
        }
    }
}
