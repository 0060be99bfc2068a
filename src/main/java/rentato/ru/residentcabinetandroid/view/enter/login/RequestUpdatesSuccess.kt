/*
 * Signals that user data is required after a successful update check.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

internal suspend fun SmsCodeVM.requestUpdatesSuccess() {
    userDataRequired.sendEvent(true)
}
