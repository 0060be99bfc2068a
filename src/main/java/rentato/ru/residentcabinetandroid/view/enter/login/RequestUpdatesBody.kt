/*
 * Runs the update check and collects its values with an SmsCodeEmitter built with 3. Any throwable
 * goes to requestUpdatesFailure on the main dispatcher.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmsCodeVM.requestUpdatesBody() {
    try {
        checkUpdatesUseCase.value
            .invoke()
            .collect(SmsCodeEmitter(this, 3))
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            requestUpdatesFailure(e)
        }
    }
}
