/*
 * Handles each value from PasswordCodeVM's password-creation flow, ignoring its content: clears
 * loading, then posts true to createPasswordResult on the Main dispatcher.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CreatePasswordCollector(private val viewModel: PasswordCodeVM): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.showLoadingSuspend(false)
        withContext(Dispatchers.Main) {
            viewModel.createPasswordResult.value = true
        }
    }
}
