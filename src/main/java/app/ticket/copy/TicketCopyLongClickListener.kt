/*
 * Copies a ticket's number to the clipboard on a long press and confirms it with a brief snackbar
 * anchored to the owning holder's item view. The variant picks the holder type that owner is cast
 * to: 0 expects TicketMainInfoViewHolder and any other value expects TicketViewHolder. A
 * mismatched owner throws ClassCastException on the first long press. Both branches copy and
 * notify in the same way.
 */
package app.ticket.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.TicketMainInfoViewHolder
import tickets.TicketViewHolder
import com.google.android.material.snackbar.Snackbar

class TicketCopyLongClickListener(
    private val owner: RecyclerView.ViewHolder,
    private val ticket: TicketModel,
    private val variant: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {

        when (variant) {
            0 -> {
                val ticketMainInfoViewHolder = owner as TicketMainInfoViewHolder
                ticketMainInfoViewHolder.itemView.apply {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Only the ticket number text is placed on the clipboard, under the label
                    // "ticketNumber".
                    val clip = ClipData.newPlainText("ticketNumber", ticket.number)
                    clipboard.setPrimaryClip(clip)
                    // A duration of 500 is a custom length in milliseconds, used instead of the
                    // standard Snackbar length constants.
                    Snackbar.make(
                        this,
                        context.getString(R.string.has_been_copy),
                        500
                    ).show()
                }
            }
            else -> {
                val ticketDialogHolder = owner as TicketViewHolder
                ticketDialogHolder.itemView.apply {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("ticketNumber", ticket.number)
                    clipboard.setPrimaryClip(clip)
                    Snackbar.make(
                        this,
                        context.getString(R.string.has_been_copy),
                        500
                    ).show()
                }
            }
        }
        // Returning true tells the view that the long click was consumed.
        return true
    }
}
