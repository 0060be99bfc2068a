/*
 * Holds a page of receipts and a nullable next-page number.
 */
package rentato.ru.residentcabinetandroid.data.models

data class ReceiptDataModel(
    val data: ArrayList<ReceiptModel>?,
    val nextPage: Int?
)
