/*
 * Holds one page of payments with nullable paging counters.
 */
package rentato.ru.residentcabinetandroid.data.models

data class PaymentDataModel(
    val data: ArrayList<PaymentModel>?,
    val nextPage: Int?,
    val pageSize: Int?,
    val count: Int?,
    val page: Int?,
    val pages: Int?
)
