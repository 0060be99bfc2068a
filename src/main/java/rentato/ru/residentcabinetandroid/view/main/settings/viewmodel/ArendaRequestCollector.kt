/*
 * Each value from the arenda request flow marks the request as sent on the main thread, then hides
 * the loading indicator.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ArendaRequestCollector(val viewModel: SettingsVM) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        withContext(Dispatchers.Main) {
            viewModel.arendaSentState.value = true
        }

        viewModel.showLoadingSuspend(false)
    }

}
