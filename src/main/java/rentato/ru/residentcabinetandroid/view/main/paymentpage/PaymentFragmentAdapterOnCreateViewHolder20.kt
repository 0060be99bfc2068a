package rentato.ru.residentcabinetandroid.view.main.paymentpage

import app.text.PaymentAmount
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentButtonsItem

class PaymentFragmentAdapterOnCreateViewHolder20(private val adapter: PaymentFragmentAdapter) :
    Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // The position must point at a buttons item, or the cast throws.
        val paymentButtonsModel =
            adapter.items[it] as PaymentButtonsItem
        // A nonzero actual insurance price takes precedence; a price of exactly 0.0 or no
        // insurance falls through to the debt.
        val actualPaymentInfo =
            adapter.insuranceInteractor.insurance?.let { insuranceModel ->
                if (insuranceModel.actualPrice != 0.0) {
                    PaymentAmount(
                        insuranceModel.actualPrice,
                        insuranceModel.service_code_billing,
                        0
                    )
                } else {
                    null
                }
            }
        actualPaymentInfo?.let { paymentAmount ->
            adapter.paymentPointStyle?.let { pointStyle ->
                pointStyle.fragment.paymentPresenter.pay(
                    paymentAmount.amount,
                    paymentAmount.label
                )
                // Returning here stops the debt payment below from also running.
                return
            }
        }
        // Pays the debt, passing the insurance service code only when insurance is explicitly
        // enabled; null counts as disabled.
        adapter.paymentPointStyle?.fragment?.paymentPresenter?.pay(
            paymentButtonsModel.dept,
            if (paymentButtonsModel.insuranceEnabled == true)
                paymentButtonsModel.insuranceServiceCode else null
        )
    }
}
