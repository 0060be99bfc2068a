/*
 * Still asks for user data after a failed update check, then reports the error.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

internal suspend fun SmsCodeVM.requestUpdatesFailure(e: Throwable) {
    userDataRequired.sendEvent(true)
    reportError("request updates sms code", e)
}
