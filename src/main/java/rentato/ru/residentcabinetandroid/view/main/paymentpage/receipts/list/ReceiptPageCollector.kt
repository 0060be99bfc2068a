package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list

import rentato.ru.residentcabinetandroid.data.models.ReceiptDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects loaded receipt pages and passes each one on to the view model.
 */
class ReceiptPageCollector(
    private val vm: ReceiptAllVM
) : FlowCollector<ReceiptDataModel> {
    override suspend fun emit(receiptDataModel: ReceiptDataModel) {
        // Hand the loaded page over on the main thread, then move to the next page
        withContext(Dispatchers.Main) {
            receiptPageBlock(receiptDataModel, vm)
        }
        // The page counter advances only after the block has finished, so the block still sees the
        // number of the page it received.
        vm.page++
    }
}
