/*
 * Drives paged loading of payment receipts. loadFirstPage always requests page 1, and loadNextPage
 * requests whatever page number currentPage holds. Each collects the use case's flow into a
 * PaymentPageCollector, tagged 0 or 1. handleFirstPage and handleNextPage publish a result's data
 * through one-shot LiveData and move currentPage to the result's nextPage. Flow errors clear
 * loading state on the main thread before going to reportError.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.PaymentDataModel
import rentato.ru.residentcabinetandroid.data.models.PaymentModel
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.GetAllPaymentsUseCase
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class PaymentAllVM : BaseViewModel() {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val getAllPaymentsUseCase: GetAllPaymentsUseCase by inject()

    val firstLoading = SingleEventLiveData<Boolean>()
    val nextPageLoading = SingleEventLiveData<Boolean>()
    val nextPageError = SingleEventLiveData<Boolean>()

    val pageResult = SingleEventLiveData<Pair<Boolean, ArrayList<PaymentModel>?>>()
    val receiptList = SingleEventLiveData<ArrayList<PaymentModel>>()

    var isLoadingNextPage = false
    var isLastPage: Boolean = false

    /**
     * Starts at 1; null means the server gave no next page.
     */
    private var currentPage: Int? = 1

    fun loadFirstPage() {
        try {
            firstLoading.setValue(true)

            sendRequest {
                getAllPaymentsUseCase
                    .invoke(GetAllPaymentsUseCase.Companion.Parametrs(1))
                    .catch { throwable ->
                        // Errors are reported on the main thread
                        withContext(Dispatchers.Main) {
                            nextPageLoading.value = false
                            // Resets paging so a later load starts again from page 1.
                            currentPage = 1
                            firstLoading.value = false
                            reportError("get all receipts pagination first", throwable)
                        }
                    }.collect(PaymentPageCollector(this@PaymentAllVM, 0))
            }
        } catch (throwable: Throwable) {
            firstLoading.value = false
            currentPage = 1
            reportError("get all receipts pagination first", throwable)
        }
    }

    fun loadNextPage() {
        try {
            nextPageLoading.value = true

            sendRequest {
                // With no next page known, the block ends without sending a request.
                val nextPage = currentPage ?: return@sendRequest
                getAllPaymentsUseCase
                    .invoke(GetAllPaymentsUseCase.Companion.Parametrs(nextPage))
                    .catch { throwable ->
                        // Errors are reported on the main thread
                        withContext(Dispatchers.Main) {
                            isLoadingNextPage = false
                            nextPageError.value = true
                            reportError("get all receipts pagination", throwable)
                        }
                    }.collect(PaymentPageCollector(this@PaymentAllVM, 1))
            }
        } catch (throwable: Throwable) {
            isLoadingNextPage = false
            nextPageError.value = true
            reportError("get all receipts pagination", throwable)
        }
    }

    fun handleFirstPage(result: PaymentDataModel?) {
        // A null result or null data is ignored, leaving every flag and page number as it was.
        if (result?.data != null) {
            firstLoading.value = false
            currentPage = result.nextPage
            // For example, nextPage 2 keeps paging open, while a null nextPage marks the last
            // page.
            isLastPage = result.nextPage == null
            receiptList.value = result.data
        }
    }

    fun handleNextPage(result: PaymentDataModel?) {
        if (result?.data != null) {
            isLoadingNextPage = false
            nextPageLoading.value = false
            // The flag is computed before currentPage advances: with currentPage 1 and nextPage 2,
            // this posts Pair(true, data) and then currentPage becomes 2.
            pageResult.value = Pair(currentPage == 1, result.data)
            currentPage = result.nextPage
            if (result.page != null && result.pages != null) {
                // For example, page 5 of 5 marks the last page even if nextPage is not null.
                if (result.page == result.pages) isLastPage = true
            }
        }
    }
}
