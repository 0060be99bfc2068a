/*
 * newInstance and fromResources store four strings in the arguments, and onCreateDialog reads them
 * back to build an AlertDialog. Each button sends two listener calls, and a cancel sends a third.
 */
package ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A title, a message and two buttons; the answer goes to the screen under the dialog (a
 * DialogButtonListener), found as the parent fragment, the current screen of the navigation host
 * it was shown in, or the activity. An empty button text leaves that button out.
 */
class ConfirmDialog : DialogFragment() {

    /**
     * Looked up again on each use rather than cached, so a recreated dialog reaches the current
     * screen. The first match in this order wins.
     */
    private val listener: DialogButtonListener?
        get() = parentFragment as? DialogButtonListener
            ?: parentFragmentManager.primaryNavigationFragment as? DialogButtonListener
            ?: activity as? DialogButtonListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
        args.getString(POSITIVE)?.takeIf { it.isNotEmpty() }?.let {
            // Passes the tag first, then the whole arguments bundle, title and button texts
            // included.
            builder.setPositiveButton(it) { _, _ ->
                listener?.onDialogPositiveClick(tag)
                listener?.onPositiveAction(args)
            }
        }
        args.getString(NEGATIVE)?.takeIf { it.isNotEmpty() }?.let {
            builder.setNegativeButton(it) { _, _ ->
                listener?.onDialogConfirm(tag)
                listener?.onNegativeAction()
            }
        }
        // Runs while the dialog is being built, before it is on screen, and again each time it is
        // recreated.
        listener?.onDialogShown()
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Called for a cancel (back press or outside touch), not for a button press.
        listener?.onDialogCancel(tag)
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"

        fun newInstance(title: String, message: String, positive: String, negative: String) = ConfirmDialog().apply {
            arguments = bundleOf(TITLE to title, MESSAGE to message, POSITIVE to positive, NEGATIVE to negative)
        }

        /**
         * Strings are resolved once here with the given context, and the dialog keeps those texts
         * even if it is recreated.
         */
        fun fromResources(
            context: Context,
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positive: Int,
            @StringRes negative: Int
        ) = newInstance(context.getString(title), context.getString(message), context.getString(positive),
            context.getString(negative))
    }
}
