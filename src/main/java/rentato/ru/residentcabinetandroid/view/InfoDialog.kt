package rentato.ru.residentcabinetandroid.view

import android.content.Context
import androidx.core.os.bundleOf
import app.dialog.InfoDialogFragment

/**
 * The info dialog ([InfoDialogFragment]): a title, a message and up to two buttons. Its host, the
 * parent fragment or else the activity, implements [Callback] and tells by the dialog's tag which
 * one answered.
 */
object InfoDialog {

    interface Callback {
        /** The accept button was taken. */
        fun onPositiveClick(dialogTag: String?)

        /** The cancel button was taken. */
        fun onNegativeClick(dialogTag: String?)

        /** Back or a touch outside closed the dialog. */
        fun onDialogDismiss(dialogTag: String?)
    }

    /**
     * An empty accept or cancel text leaves that button out.
     */
    fun newTextInstance(title: String, message: String, accept: String, cancel: String): InfoDialogFragment =
        InfoDialogFragment().apply {
            arguments = bundleOf("TITLE" to title, "MESSAGE" to message, "ACCEPT" to accept, "CANCEL" to cancel)
        }

    /**
     * The same from string resources; 0 leaves that text empty.
     */
    fun newInstance(
        context: Context,
        titleStringRes: Int,
        subtitleStringRes: Int,
        acceptStringRes: Int,
        cancelStringRes: Int
    ): InfoDialogFragment = newTextInstance(
        text(context, titleStringRes),
        text(context, subtitleStringRes),
        text(context, acceptStringRes),
        text(context, cancelStringRes)
    )

    private fun text(context: Context, stringRes: Int) = if (stringRes == 0) "" else context.getString(stringRes)
}
