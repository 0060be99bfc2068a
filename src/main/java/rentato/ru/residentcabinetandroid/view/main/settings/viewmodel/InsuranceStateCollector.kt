/*
 * Each insurance model from a flow is applied to the view model on the main thread, along with the
 * enabled flag given at construction, and loading is then hidden.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class InsuranceStateCollector(val viewModel: SettingsInsuranceVM, val enabled: Boolean) : FlowCollector<InsuranceModel?> {

    override suspend fun emit(value: InsuranceModel?) {
        handleInsuranceModel(value)
    }

    private suspend fun handleInsuranceModel(model: InsuranceModel?) {
        // A null model throws out of emit, which ends collection and skips both the update and the
        // loading reset.
        if (model == null) throw Throwable()

        withContext(Dispatchers.Main) {
            viewModel.updateInsuranceStateOnMain(enabled, viewModel, model)
        }
        viewModel.showLoadingSuspend(false)
    }

}
