/*
 * Publishes every countdown value it receives straight to the view model's timerSeconds.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

class TimeoutTickHandler(
    private val viewModel: SmsCodeVM
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        viewModel.timerSeconds.value = p1
    }
}
