/*
 * On each emitted value, the user use case's flow is collected to completion with its values
 * discarded, and any failure is reported rather than rethrown.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class RemoveAccountCollector(val viewModel: AddressManagementVM) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            viewModel.getUserUseCase.invoke()
                .collect()
        } catch (e: Throwable) {
            viewModel.reportSuspendError(e, "address management removeAccount 1")
        }
    }

}
