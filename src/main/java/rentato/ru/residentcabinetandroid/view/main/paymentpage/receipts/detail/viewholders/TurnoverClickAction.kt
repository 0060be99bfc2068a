package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import android.view.View
import app.data.ServiceReceipt

class TurnoverClickAction(
    private val model: ServiceReceipt,
    private val holder: TurnoverViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // flip the item's flag, then report the clicked position
        model.paid = !model.paid

        // The position is passed without a NO_POSITION check, unlike the bind action.
        holder.detailsCallback(holder.bindingAdapterPosition)
    }
}
