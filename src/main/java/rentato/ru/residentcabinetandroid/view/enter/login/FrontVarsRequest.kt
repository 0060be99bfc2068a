/*
 * Loads the front vars list for the SMS code view model by collecting the use case's flow into a
 * shared emitter, and reports any failure.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmsCodeVM.loadFrontVars() {
    try {
        frontVarsListUseCase.value
            .invoke()
            // 2 selects the front vars branch of the shared collector
            .collect(SmsCodeEmitter(this, 2))
    } catch (e: Throwable) {
        // The error is reported on Dispatchers.Main and then swallowed, so the calling coroutine
        // carries on.
        withContext(Dispatchers.Main) {
            reportError(
                tag = "get fontvars sms code",
                throwable = e
            )
        }
    }
}
