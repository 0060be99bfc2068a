/*
 * Moves a send-code throwable to the main dispatcher before passing it to sendCodeFailure.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmsCodeVM.sendCodeCatch(e: Throwable) {
    withContext(Dispatchers.Main) {
        sendCodeFailure(e)
    }
}
