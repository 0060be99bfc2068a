package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import android.view.View
import app.data.b_2

class TurnoverClickAction(
    private val model: b_2,
    private val holder: TurnoverHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // flip the item's flag, then report the clicked position
        model.e = !model.e

        // The position is passed without a NO_POSITION check, unlike the bind action.
        holder.detailsCallback(holder.d())
    }
}
