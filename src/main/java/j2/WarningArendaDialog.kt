/*
 * Builds a themed AlertDialog from texts that the two factories resolve and store in the
 * fragment's arguments, so the dialog can be rebuilt from them. Whether a positive text is stored
 * decides the kind: a notice with one plain close button, or a question whose action and close
 * buttons report to listener. Every dismissal also reaches listener. The listener is a plain
 * field, not an argument, so a recreated fragment starts without one.
 */
package j2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import rentato.ru.residentcabinetandroid.R

/**
 * The rent request notices: a message with one close button, or with an action button and a
 * close button that report to [listener].
 */
class WarningArendaDialog : DialogFragment() {

    /**
     * Every call goes through a safe call, so with no listener set the buttons just close the
     * dialog and nothing is reported.
     */
    var listener: DialogActionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment was not built by create or createWithAction, since only they
        // set the arguments.
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
        // Only createWithAction stores POSITIVE, so this null check is what separates the question
        // from the notice; the notice's close button has a null click listener and only closes.
        val positive = args.getString(POSITIVE)
        if (positive != null) {
            builder.setPositiveButton(positive) { _, _ -> listener?.onDialogAccept() }
            builder.setNegativeButton(args.getString(NEGATIVE)) { _, _ -> listener?.onDialogClosed() }
        } else {
            builder.setNegativeButton(args.getString(NEGATIVE), null)
        }
        val dialog = builder.create()
        // Buttons can be fetched only once the dialog is shown, so the accent colour is set here;
        // getButton returns null for a button that was not added, such as the positive one of a
        // notice.
        dialog.setOnShowListener {
            val accent = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(accent)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(accent)
        }
        return dialog
    }

    /**
     * This runs after every way of closing, so a button tap reports onDialogAccept or
     * onDialogClosed first and then onDialogDismissed as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismissed()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"

        /** A notice with a single close button. */
        fun create(
            context: Context,
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes button: Int
        ): WarningArendaDialog = WarningArendaDialog().apply {
            // Strings are resolved now with the caller's context, so the dialog later needs only
            // the bundle.
            arguments = bundleOf(
                TITLE to context.getString(title),
                MESSAGE to context.getString(message),
                NEGATIVE to context.getString(button)
            )
        }

        /** A question with an action button and a close button. */
        fun createWithAction(
            context: Context,
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positive: Int,
            @StringRes negative: Int
        ): WarningArendaDialog = WarningArendaDialog().apply {
            arguments = bundleOf(
                TITLE to context.getString(title),
                MESSAGE to context.getString(message),
                POSITIVE to context.getString(positive),
                NEGATIVE to context.getString(negative)
            )
        }
    }
}
