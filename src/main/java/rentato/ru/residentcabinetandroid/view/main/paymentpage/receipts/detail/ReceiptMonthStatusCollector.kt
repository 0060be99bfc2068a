/*
 * Collects receipt status values from a flow: each one is handed to the view model's
 * receiptStatusBlock on the main dispatcher, and only after that block returns is an analytics
 * event reported, back in the collector's own context.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import app.generated.AnalyticsReporter

class ReceiptMonthStatusCollector(
    private val viewModel: ReceiptMonthVM
) : FlowCollector<ReceiptStatusSerializer> {
    override suspend fun emit(value: ReceiptStatusSerializer) = collectStatus(value)

    private suspend fun collectStatus(status: ReceiptStatusSerializer) {
        withContext(Dispatchers.Main) {
            viewModel.receiptStatusBlock(status)
        }
        AnalyticsReporter.instance.reportEvent(
            "Запрошен файл с квитанцией",
            null
        )
    }
}
