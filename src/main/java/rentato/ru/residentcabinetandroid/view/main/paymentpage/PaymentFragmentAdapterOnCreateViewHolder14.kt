/*
 * Callback taking an animation flag. It rewrites the title and subtitle of the adapter's payment
 * detail holder from the insurance price and the amount still in processing. It then pushes that
 * price to the insurance interactor and passes the flag to mainCallback. The detail holder is
 * stored by the callback that sets paymentDetailHolder, and while it is null only mainCallback
 * runs.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import app.generated.DateFormatter
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentTopIllustrationViewHolder
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.invisible
import spans.PaymentValueSpannable

class PaymentFragmentAdapterOnCreateViewHolder14(private val adapter: PaymentFragmentAdapter) :
    Function1<Boolean, Unit> {
    override fun invoke(hasAnimation: Boolean) {
        adapter.paymentDetailHolder?.let {
            // The cast throws ClassCastException if the stored holder is of any other type.
            val holder = it as PaymentTopIllustrationViewHolder
            val paymentInProcessing = holder.paymentInfo().paymentInProcessing
            holder.subtitleTextView.invisible()
            // insurancePrice is forced non-null here and in each branch below, so a null value
            // throws. A price of zero or less with nothing in processing calls
            // onPaymentDone(true). A reserved account then gets the prepay confirmation title and
            // a hidden subtitle.
            if (holder.insurancePrice!! <= 0.0 && paymentInProcessing == 0.0) {
                holder.onPaymentDone.invoke(true)
                holder.userInteractor.currentAccount?.accountIsReserved?.let { accountReserved ->
                    if (accountReserved) {
                        holder.titleTextView.text =
                            holder.view.context.getString(R.string.pay_prepay_account_confirm)
                        holder.subtitleTextView.gone()
                    }
                }
            }
            // With nothing to pay but, for example, 500.0 still in processing, the title shows the
            // pending-execution text with 500.0. A negative processing amount with a non-positive
            // price matches none of the three branches and leaves the title unchanged.
            if (holder.insurancePrice!! <= 0.0 && paymentInProcessing > 0.0) {
                val spannable = PaymentValueSpannable(
                    holder.itemView.context.getString(R.string.pending_payment_execution),
                    paymentInProcessing
                )
                holder.titleTextView.text = spannable.build(holder.opacityColorSpan)
            }
            // A positive price goes into the title. The subtitle is the reserved text if the
            // account is reserved, otherwise the payment day with the month name in
            // WordCaseEnum.PARENTAL case, otherwise the last-receipt text.
            if (holder.insurancePrice!! > 0.0) {
                holder.subtitleTextView.visible()
                val spannable = PaymentValueSpannable(
                    holder.itemView.context.getString(R.string.gona_pay),
                    holder.insurancePrice!!
                )
                holder.titleTextView.text = spannable.build(holder.opacityColorSpan)
                holder.subtitleTextView.visible()
                val currentAccount = holder.userInteractor.currentAccount
                if (currentAccount?.accountIsReserved == true) {
                    holder.subtitleTextView.text =
                        holder.view.context.getString(R.string.reserved_title)
                } else if (holder.showPaymentDay) {
                    holder.subtitleTextView.text =
                        holder.itemView.context.getString(
                            R.string.payment_subtitle, holder.paymentInfo().finalPaymentDay,
                            DateFormatter.getMonthNameForDate(holder.period, WordCaseEnum.PARENTAL)
                        )
                } else {
                    holder.subtitleTextView.text =
                        holder.view.context.getString(R.string.that_is_last_receipt)
                }
            }
            // Runs whichever branch was taken, so the interactor receives the price just rendered.
            holder.insuranceInteractor.setInsuranceActualPrice(holder.insurancePrice!!)
        }
        // Called even when no detail holder has been stored.
        adapter.mainCallback(hasAnimation)
    }
}
