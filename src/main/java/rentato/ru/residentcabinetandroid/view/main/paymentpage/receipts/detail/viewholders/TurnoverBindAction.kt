/*
 * Reports the holder's adapter position to serviceProviderCallback, but only while the holder has
 * a valid adapter position.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import androidx.recyclerview.widget.RecyclerView

class TurnoverBindAction(
    private val holder: TurnoverViewHolder
) : () -> Unit {
    override fun invoke() {
        with(holder) {
            // NO_POSITION (-1) means the holder has no current adapter position, so the callback
            // is skipped rather than handed -1.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                serviceProviderCallback.invoke(bindingAdapterPosition)
            }
        }
    }
}
