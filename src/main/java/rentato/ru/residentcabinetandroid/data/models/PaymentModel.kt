/*
 * Describes one payment; status defaults to PENDING when omitted, and date is the only other field
 * that may be null.
 */
package rentato.ru.residentcabinetandroid.data.models

import rentato.ru.residentcabinetandroid.common.enums.PaymentStatusEnum

data class PaymentModel(
    var uid: String,
    var value: Double,
    var status: PaymentStatusEnum = PaymentStatusEnum.PENDING,
    var bankId: String,
    var date: String?,
    var pointName: String,
    var pointIconName: String,
    var checkUrl: String
)
