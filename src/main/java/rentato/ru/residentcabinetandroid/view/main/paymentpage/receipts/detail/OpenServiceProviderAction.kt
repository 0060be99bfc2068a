/*
 * Shows the service provider of the adapter item at the given index in a ServiceProviderDialog,
 * passing it as a Parcelable under the key MODEL, then reports an analytics event.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import android.os.Bundle
import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.ServiceProviderDialog
import app.generated.AnalyticsReporter

class OpenServiceProviderAction(
    private val adapter: TurnoverListAdapter
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val callback = adapter.callback
        // Throws if the index is outside adapter.items or the item has no serviceProvider.
        val serviceProvider = adapter.items[index].serviceProvider!!
        val fragment = ServiceProviderDialog()
        val bundle = Bundle()
        bundle.putParcelable(
            "MODEL",
            serviceProvider
        )
        fragment.arguments = bundle
        fragment.show(
            (callback as ReceiptMonthFragment).parentFragmentManager,
            "ServiceProviderDialog"
        )

        AnalyticsReporter.instance.reportEvent(
            "Раскрыта информация о поставщике услуг",
            null
        )
    }
}
