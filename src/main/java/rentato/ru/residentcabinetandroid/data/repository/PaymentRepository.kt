/*
 * Keeps in-memory paging state for the payment list in a process-wide singleton. invalidate goes
 * back to page 1 with no known maximum and empties the list, but leaves totalCount and the receipt
 * flag as they are.
 */
package rentato.ru.residentcabinetandroid.data.repository

import rentato.ru.residentcabinetandroid.data.models.PaymentModel

object PaymentRepository {

    var paymentList: ArrayList<PaymentModel> = arrayListOf()

    var nextPage: Int = 1
    var maxPageNumber: Int = Int.MAX_VALUE
    var totalCount: Int = 0

    private var _openAllReceipt = false

    val openAllReceipt: Boolean
        get() = _openAllReceipt

    fun setOpenAllReceipts(open: Boolean) {
        _openAllReceipt = open
    }


    fun invalidate(){
        nextPage = 1
        maxPageNumber = Int.MAX_VALUE
        paymentList.clear() }
}
