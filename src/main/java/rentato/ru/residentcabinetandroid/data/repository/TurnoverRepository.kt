/*
 * Holds shared paging state for a receipt list in a process-wide Koin-aware singleton: the
 * receipts loaded so far, the next page to request and the highest known page. invalidate resets
 * all three so loading restarts from page 1.
 */
package rentato.ru.residentcabinetandroid.data.repository

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object TurnoverRepository : KoinComponent {

    private val paymentInteractor: PaymentInteractor by inject()
    private val insuranceInteractor: InsuranceInteractor by inject()
    private val userInteractor: UserInteractor by inject()

    var receiptList: ArrayList<ReceiptModel> =
        ArrayList()
    /**
     * Starts unbounded, so no page limit applies until a caller sets one.
     */
    var maxPageNumber: Int = Int.MAX_VALUE
    var nextPage: Int = 1

    fun invalidate() {
        nextPage = 1
        maxPageNumber = Int.MAX_VALUE
        receiptList.clear()
    }

}
