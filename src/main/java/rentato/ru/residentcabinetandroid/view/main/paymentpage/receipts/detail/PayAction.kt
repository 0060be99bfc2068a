/*
 * Starts a payment through the ReceiptMonthFragment's paymentPresenter, choosing the sum and label
 * by priority: a non-zero insurance actualPrice replaces the passed sum and supplies
 * service_code_billing as the label; otherwise the passed sum is kept, labelled with the receipt's
 * insuranceServiceCode only when insurance is enabled.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import android.util.Log
import app.text.PaymentAmount
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.view.main.paymentpage.insurance

class PayAction(
    private val adapter: TurnoverListAdapter
) : (Double, Int) -> Unit {
    override fun invoke(paymentSumCopy: Double, index: Int) {
        var paymentSum = paymentSumCopy

        val amount = with(adapter.`insuranceInteractor$delegate`.value as InsuranceInteractor) {
            insurance?.run {
                // A zero actualPrice counts as no override, so for example 0.0 falls through to
                // null and the caller's sum is paid.
                if (actualPrice != 0.0) {
                    Log.d("INSURANCE_EVENT", "ActualPayment -> $actualPrice")
                    return@with PaymentAmount(
                        actualPrice,
                        service_code_billing,
                        1
                    )
                }
            }

            return@with null
        }

        val callback = adapter.callback as ReceiptMonthFragment
        val label: String?

        when {
            amount != null -> {
                paymentSum = amount.amount
                label = amount.label
            }
            // A null receiptModel or a null insuranceEnabled also lands here, giving a null label.
            callback.receiptModel?.insuranceEnabled != true -> {
                label = null
            }
            else -> {
                label = callback.receiptModel?.insuranceServiceCode
            }
        }

        callback.paymentPresenter.startParticularPayment(
            paymentSum,
            label
        )
    }
}
