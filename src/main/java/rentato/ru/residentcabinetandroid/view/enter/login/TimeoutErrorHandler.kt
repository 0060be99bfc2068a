/*
 * Logs a failure in the SMS countdown and sets timerSeconds to null, which ends the shown
 * countdown value.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import android.util.Log

class TimeoutErrorHandler(
    private val viewModel: SmsCodeVM
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e("SmsCodePresenter", "При отсчете смс", p1)
        viewModel.timerSeconds.value = null
    }
}
