/*
 * For each response the deletion flow emits, marks deletion successful on the main dispatcher and
 * then hides the view model's loading indicator.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class DeleteAccountCollector(private val viewModel: DeleteProfileVM) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        // The success flag is set before loading is cleared.
        withContext(Dispatchers.Main) {
            viewModel.deleteSuccess.value = true
        }
        viewModel.showLoadingSuspend(false)
    }
}
