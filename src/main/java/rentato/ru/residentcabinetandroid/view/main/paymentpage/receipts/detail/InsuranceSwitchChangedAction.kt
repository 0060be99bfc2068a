/*
 * Reacts to the insurance switch changing: stores the new state on the adapter, clears the actions
 * listener, refreshes the registered fields holder's accuredMainValueView, and, when switched on,
 * scrolls the receipt fragment to its last item. If that scroll throws NullPointerException, it is
 * tried once more 200 ms later on the main looper, and a failure there is only logged.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import android.os.Handler
import android.os.Looper
import android.util.Log
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders.ReceiptFieldsViewHolder

class InsuranceSwitchChangedAction(
    private val adapter: TurnoverListAdapter
) : (Boolean) -> Unit {
    override fun invoke(switched: Boolean) {
        if (!switched) {
            adapter.receipt?.debtIncludeInsurance
        }

        adapter.insuranceActualSwitch = switched
        adapter.actionsListener?.clear()

        adapter.insuranceListener?.apply {
            // The listener is cast to ReceiptFieldsViewHolder and its receipt asserted non-null,
            // so another listener type or a holder without a receipt throws here.
            val holder = this as ReceiptFieldsViewHolder
            val item = holder.receipt!!
            val value = item.chargeIncludeInsurance

            // The view always shows chargeIncludeInsurance, whether the switch is on or off.
            holder.accuredMainValueView.setSum(value)
        }

        val callback = adapter.callback as ReceiptMonthFragment

        if (switched) {
            try {
                callback.scrollToLastItem()
            } catch (e: NullPointerException) {
                Log.d(
                    "SCROLL_ERROR",
                    "receipt month"
                )

                try {
                    Handler(Looper.getMainLooper())
                        .postDelayed(
                            {
                                // The delayed retry needs its own catch, because the outer try has
                                // already returned by the time the posted lambda runs.
                                try {
                                    callback.scrollToLastItem()
                                } catch (e: Exception) {
                                    Log.d(
                                        "SCROLL_ERROR",
                                        " catch receipt month"
                                    )
                                }
                            },
                            200L
                        )
                } catch (e: Exception) {
                    Log.d(
                        "SCROLL_ERROR",
                        " catch receipt month"
                    )
                }
            }
        }
    }
}
