/*
 * Header total row with mutable fields. By default summ is 0.0 and isActive and haveReceipts are
 * true. It always reports view type 0.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentTopTotalItem(var summ: Double = 0.0,
                          var period: String = "",
                          var isActive: Boolean = true,
                          var haveReceipts: Boolean = true) : PaymentAdapterItemView {
    override fun getViewType(): Int  = 0
}
