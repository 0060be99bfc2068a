/*
 * Ends the loading state for a password-creation result, then calls createPasswordRequest on the
 * main thread only when the value is non-null; a null value just stops loading.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CreatePasswordCollector(private val viewModel: PasswordCodeVM) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.loadingEvent(false)
        value?.let {
            withContext(Dispatchers.Main) {
                viewModel.createPasswordRequest()
            }
        }
    }
}
