/*
 * Handles a failed code send only by reporting the error under its label.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

internal suspend fun SmsCodeVM.sendCodeFailure(e: Throwable) {
    reportError("send sms code", e)
}
