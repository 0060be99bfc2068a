/*
 * Copy handler that puts the item's code on the system clipboard as plain text and confirms this
 * with a brief snackbar anchored to the item's root view.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.OwnerItemBinding

import com.google.android.material.snackbar.Snackbar

internal class OwnerItemOnCopyClick(private val item: OwnerCodeItem, private val binding: OwnerItemBinding) :
    (View) -> Unit {
    override fun invoke(view: View) {
        binding.root.apply {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label only describes the clip; the copied text is the code alone.
            val clip = ClipData.newPlainText("ticketNumber", item.code)
            clipboard.setPrimaryClip(clip)
            // A duration of 500 is a custom length in milliseconds, not a LENGTH_ constant, so the
            // message shows for half a second.
            Snackbar.make(
                this,
                context.getString(R.string.has_been_copy_code),
                500,
            ).show()
        }
    }
}
