/*
 * Takes the token result of a password check, ends the view model's loading state on the emitting
 * coroutine, then passes the token, even when null, to checkPasswordRequest on the main thread.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CheckPasswordCollector(private val viewModel: PasswordCodeVM) : FlowCollector<TokenSerializer?> {
    override suspend fun emit(value: TokenSerializer?) {
        viewModel.loadingEvent(false)
        withContext(Dispatchers.Main) {
            viewModel.checkPasswordRequest(value)
        }
    }

}
