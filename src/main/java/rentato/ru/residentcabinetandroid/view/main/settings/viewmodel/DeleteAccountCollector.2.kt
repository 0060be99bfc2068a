/*
 * Each delete result from the flow calls the view model's deleteAccountOnMain on the main thread,
 * then turns loading off outside the main context.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import pf.k0_2

class DeleteAccountCollector(val viewModel: DeleteProfileVM) : FlowCollector<k0_2> {

    override suspend fun emit(value: k0_2) {
        handleDeleteResult(value)
    }

    /**
     * The result value itself is never read; only its arrival triggers the two steps.
     */
    private suspend fun handleDeleteResult(result: k0_2) {
        withContext(Dispatchers.Main) { viewModel.deleteAccountOnMain(viewModel) }
        viewModel.showLoadingInner(false)
    }
}
