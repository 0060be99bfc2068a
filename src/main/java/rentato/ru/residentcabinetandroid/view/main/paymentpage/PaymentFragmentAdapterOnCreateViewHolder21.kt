/*
 * Callback with two arguments that opens the receipt for the given period and period name through
 * clickCallback, passing 0 and a newly constructed ReceiptModel.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel

class PaymentFragmentAdapterOnCreateViewHolder21(private val adapter: PaymentFragmentAdapter) :
    Function2<String, String, Unit> {
    override fun invoke(period: String, periodName: String) {
        adapter.clickCallback.openReceiptMonth(period, periodName, 0, ReceiptModel())
    }
}
